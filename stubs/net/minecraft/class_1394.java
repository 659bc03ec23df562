// Stand-in for Minecraft 1.20.1: WanderAroundFarGoal (class_1394); with no path finding, wandering turns the mob.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    private final class_1314 mob;

    public class_1394(class_1314 mob, double speed) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return mob.method_5968() == null && mob.method_6051().method_43048(120) == 0;
    }

    @Override
    public boolean method_6266() {
        return false;
    }

    @Override
    public void method_6269() {
        // Only turns the mob; Minecraft's goal walks it to a random spot.
        mob.method_36456(mob.method_6051().method_43057() * 360.0F);
    }
}
