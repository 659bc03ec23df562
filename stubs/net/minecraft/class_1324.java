// Stand-in for Minecraft 1.20.1: EntityAttributeInstance (class_1324), an entity's value of one attribute.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6194() {
        return baseValue;
    }
}
