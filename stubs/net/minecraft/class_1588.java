// Stand-in for Minecraft 1.20.1: HostileEntity (class_1588) and its spawn checks.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26918() {
        return class_1308.method_26828().method_26867(class_5134.field_23721);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15251;
    }

    /** The stand-in world has no light, so every spot counts as dark. */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        return method_20681(type, world, spawnReason, pos, random);
    }

    /** Not on peaceful, and standing on a block with a full top face (or from a spawner). */
    public static boolean method_20681(class_1299<? extends class_1588> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        class_2338 below = new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260());
        return world.method_8407() != class_1267.field_5801
                && (spawnReason == class_3730.field_16469 || class_2248.method_9501(world.method_8320(below).method_26220(world, below), class_2350.field_11036));
    }
}
