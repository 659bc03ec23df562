// Stand-in for Minecraft 1.20.1: EntityNavigation (class_1408); no path finding, it keeps where it was sent.
package net.minecraft;

public class class_1408 {
    public class_1297 target;
    public double speed;

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        this.target = null;
    }

    public boolean method_6357() {
        return target == null;
    }
}
