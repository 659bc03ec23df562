// Stand-in for Minecraft 1.20.1: PersistentProjectileEntity (class_1665), an arrow-like projectile.
package net.minecraft;

/**
 * Only stores these values; Minecraft's arrow also flies, falls and deals damage on hit.
 */
public abstract class class_1665 extends class_1676 {
    private boolean critical;
    private boolean shotFromCrossbow;
    private byte pierceLevel;
    private class_3414 sound;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23323(0.85) - 0.1, owner.method_23321());
    }

    public void method_7439(boolean critical) {
        this.critical = critical;
    }

    public void method_7442(boolean shotFromCrossbow) {
        this.shotFromCrossbow = shotFromCrossbow;
    }

    public void method_7451(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    public void method_7444(class_3414 sound) {
        this.sound = sound;
    }
}
