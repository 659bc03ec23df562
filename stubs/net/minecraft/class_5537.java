// Stand-in for Minecraft 1.20.1: CrossbowUser (class_5537); the stand-in has no crossbow item to fire.
package net.minecraft;

import org.joml.Vector3f;

public interface class_5537 extends class_1603 {
    class_1309 method_5968();

    default void method_24654(class_1309 entity, float speed) {
        class_1309 target = method_5968();
        if (target != null) {
            method_24652(entity, target, new class_1667(entity.method_37908(), entity), 0.0F, speed);
        }
    }

    /** Aims the projectile from the shooter at the target, a little above its middle, and fires it. */
    default void method_24652(class_1309 entity, class_1309 target, class_1676 projectile, float multishotSpray, float speed) {
        double dx = target.method_23317() - entity.method_23317();
        double dz = target.method_23321() - entity.method_23321();
        double dy = target.method_23323(1.0 / 3.0) - projectile.method_23318() + Math.sqrt(dx * dx + dz * dz) * 0.2;
        Vector3f direction = method_24653(entity, new class_243(dx, dy, dz), multishotSpray);
        projectile.method_7485(direction.x(), direction.y(), direction.z(), speed, 14 - entity.method_37908().method_8407().method_5461() * 4);
        entity.method_37908().method_8649(projectile);
    }

    default Vector3f method_24653(class_1309 entity, class_243 positionDelta, float multishotSpray) {
        return positionDelta.method_46409().normalize();
    }
}
