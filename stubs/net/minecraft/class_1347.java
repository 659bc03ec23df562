// Stand-in for Minecraft 1.20.1: SwimGoal (class_1347): in water, swim up.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        return mob.method_5799();
    }

    @Override
    public void method_6268() {
        // Minecraft jumps through the jump control on most ticks instead of adding upward
        // velocity.
        mob.method_5762(0, 0.04, 0);
    }
}
