// Stand-in for Minecraft 1.20.1: ProjectileEntity (class_1676): an owner, a launch, and what it hits.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    /** Launches along the direction with the given speed, spread by up to about 1.7% per point of divergence. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        double spread = 0.0172275 * divergence;
        class_243 velocity = direction.method_1031(field_5974.method_43385(0, spread), field_5974.method_43385(0, spread), field_5974.method_43385(0, spread)).method_1021(speed);
        method_18799(velocity);
        method_36456((float) Math.toDegrees(class_3532.method_15349(velocity.field_1352, velocity.field_1350)));
        method_36457((float) Math.toDegrees(class_3532.method_15349(velocity.field_1351, velocity.method_37267())));
    }

    /** Launches where the shooter looks (pitch, yaw), adding the shooter's own motion. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 direction = rotationVector(pitch + roll, yaw);
        method_7485(direction.field_1352, direction.field_1351, direction.field_1350, speed, divergence);
        method_18799(method_18798().method_1019(shooter.method_18798()));
    }

    /** The first block or entity (not the owner) on the way to the next position, else null. */
    protected class_239 collision() {
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        class_239 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (hit.method_17783() != class_239.class_240.field_1333) {
            to = hit.method_17784();
        }
        double nearest = Double.MAX_VALUE;
        for (class_1297 entity : method_37908().getEntities()) {
            if (entity != this && entity != owner && entity.method_5863() && entity.method_5805()) {
                class_243 point = entity.method_5829().method_1014(0.3).method_992(from, to).orElse(null);
                if (point != null && point.method_1025(from) < nearest) {
                    nearest = point.method_1025(from);
                    hit = new class_3966(entity);
                }
            }
        }
        return hit.method_17783() == class_239.class_240.field_1333 ? null : hit;
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hit instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }
}
