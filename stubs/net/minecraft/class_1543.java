// Stand-in for Minecraft 1.20.1: IllagerEntity (class_1543) and its State (class_1544).
package net.minecraft;

public abstract class class_1543 extends class_3763 {
    protected class_1543(class_1299<? extends class_1543> type, class_1937 world) {
        super(type, world);
    }

    public class_1544 method_6990() {
        return class_1544.field_21512;
    }

    public enum class_1544 {
        field_7211, field_7210, field_21512
    }
}
