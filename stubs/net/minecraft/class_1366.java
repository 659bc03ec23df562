// Stand-in for Minecraft 1.20.1: MeleeAttackGoal (class_1366): chase the target and hit it when in reach.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored, unlike Minecraft, which uses it to decide whether the chase
     * continues.
     */
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = field_6503.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
        field_6503.method_19540(true);
        cooldown = 0;
    }

    @Override
    public void method_6270() {
        field_6503.method_19540(false);
        field_6503.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = field_6503.method_5968();
        if (target == null) {
            return;
        }
        field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
        cooldown = Math.max(cooldown - 1, 0);
        // Minecraft also swings the main hand before attacking.
        if (cooldown == 0 && field_6503.method_5858(target) <= method_6289(target)) {
            cooldown = 20;
            field_6503.method_6121(target);
        }
    }

    protected double method_6289(class_1309 target) {
        return field_6503.method_17681() * 2.0F * field_6503.method_17681() * 2.0F + target.method_17681();
    }
}
