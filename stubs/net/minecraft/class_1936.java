// Stand-in for Minecraft 1.20.1: WorldAccess (class_1936), with ModifiableWorld's spawning.
package net.minecraft;

public interface class_1936 extends class_4538 {
    void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    class_1267 method_8407();

    class_5819 method_8409();

    boolean method_8649(class_1297 entity);
}
