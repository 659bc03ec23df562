// Stand-in for Minecraft 1.20.1: RevengeGoal (class_1399): target whoever last hurt the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1314 mob;
    private final Class<?>[] noRevengeTypes;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
        this.noRevengeTypes = noRevengeTypes;
        this.method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        // Minecraft starts this only after a new hit, but here any living last attacker who is not
        // already the target counts.
        class_1309 attacker = mob.method_6065();
        if (attacker == null || !attacker.method_5805() || attacker == mob.method_5968()) {
            return false;
        }
        for (Class<?> type : noRevengeTypes) {
            if (type.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.method_6065());
    }
}
