// Stand-in for Minecraft 1.20.1: LookAtEntityGoal (class_1361): now and then, look at the nearest entity of a kind.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 target;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Continuing reruns this 2% roll, unlike Minecraft, which keeps looking for a random span
        // while in range.
        if (mob.method_6051().method_43057() >= 0.02F) {
            return false;
        }
        target = null;
        for (class_1297 entity : mob.method_37908().getEntities()) {
            if (targetType.isInstance(entity) && entity != mob && mob.method_5858(entity) <= range * range && (target == null || mob.method_5858(entity) < mob.method_5858(target))) {
                target = entity;
            }
        }
        return target != null;
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(target, 10.0F, 10.0F);
    }
}
