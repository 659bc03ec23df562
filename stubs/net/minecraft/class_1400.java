// Stand-in for Minecraft 1.20.1: ActiveTargetGoal (class_1400): target the nearest living entity of a kind in follow range.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final boolean checkVisibility;
    private class_1309 target;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
        this.method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_6051().method_43048(10) != 0) {
            return false;
        }
        double range = mob.method_26825(class_5134.field_23717);
        target = null;
        for (class_1297 entity : mob.method_37908().getEntities()) {
            // Scans every entity in the world, where Minecraft searches only a box of follow range
            // around the mob.
            if (targetClass.isInstance(entity) && entity != mob && entity.method_5805() && mob.method_5858(entity) <= range * range
                    && !(entity instanceof class_1657 player && player.method_31549().field_7477)
                    && (!checkVisibility || mob.method_5985().method_6369(entity))
                    && (target == null || mob.method_5858(entity) < mob.method_5858(target))) {
                target = (class_1309) entity;
            }
        }
        return target != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 current = mob.method_5968();
        double range = mob.method_26825(class_5134.field_23717);
        // Minecraft also drops a target that stays out of sight too long or is on the mob's team.
        return current != null && current.method_5805() && mob.method_5858(current) <= range * range;
    }

    @Override
    public void method_6269() {
        mob.method_5980(target);
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
