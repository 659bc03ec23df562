// Stand-in for Minecraft 1.20.1: CrossbowAttackGoal (class_1383); the stand-in has no crossbow, so it never starts.
package net.minecraft;

public class class_1383<T extends class_1588 & class_1603 & class_5537> extends class_1352 {
    private final T actor;

    public class_1383(T actor, double speed, float range) {
        this.actor = actor;
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
