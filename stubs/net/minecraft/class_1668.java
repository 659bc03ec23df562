// Stand-in for Minecraft 1.20.1: ExplosiveProjectileEntity (class_1668), pushed along its direction each tick.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    private double powerX;
    private double powerY;
    private double powerZ;

    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }

    protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, double directionX, double directionY, double directionZ, class_1937 world) {
        this(type, world);
        this.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        this.method_7432(owner);
        double length = Math.sqrt(directionX * directionX + directionY * directionY + directionZ * directionZ);
        if (length != 0) {
            powerX = directionX / length * 0.1;
            powerY = directionY / length * 0.1;
            powerZ = directionZ / length * 0.1;
        }
    }

    @Override
    public void method_5773() {
        // No owner or chunk check, so it never discards itself, and no fire or particles, unlike
        // Minecraft's tick.
        super.method_5773();
        class_239 hit = collision();
        if (hit != null) {
            method_7488(hit);
        }
        class_243 velocity = method_18798();
        class_243 next = method_19538().method_1019(velocity);
        method_18799(velocity.method_1031(powerX, powerY, powerZ).method_1021(method_5799() ? 0.8F : method_7466()));
        method_5814(next.field_1352, next.field_1351, next.field_1350);
    }

    protected boolean method_7468() {
        return true;
    }

    protected float method_7466() {
        return 0.95F;
    }
}
