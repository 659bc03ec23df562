// Stand-in for Minecraft 1.20.1: FilledMapItem (class_1806): a map item whose "map" id names a map state of its world.
package net.minecraft;

public class class_1806 extends class_1792 {
    private static final byte WATER = 12 * 4 + 2;
    private static final byte LAND = 15 * 4 + 1;

    public class_1806(class_1793 settings) {
        super(settings);
    }

    /** A map of the area around x, z, snapped to the map grid of its scale. */
    public static class_1799 method_8005(class_1937 world, int x, int z, byte scale, boolean showIcons, boolean unlimitedTracking) {
        int size = 128 << scale;
        int id = world.method_17889();
        world.method_17890("map_" + id, new class_22(Math.floorDiv(x + 64, size) * size + size / 2 - 64, Math.floorDiv(z + 64, size) * size + size / 2 - 64, scale));
        class_1799 stack = new class_1799(class_1802.field_8204);
        stack.method_7948().method_10569("map", id);
        return stack;
    }

    public static Integer method_8003(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_10573("map", 99) ? nbt.method_10550("map") : null;
    }

    public static class_22 method_8001(class_1799 map, class_1937 world) {
        Integer id = method_8003(map);
        return id == null ? null : world.method_17891("map_" + id);
    }

    /** Draws each pixel's column as water or land; the stand-in world has no biomes, only its blocks. */
    public static void method_8002(class_3218 world, class_1799 map) {
        class_22 state = method_8001(map, world);
        if (state == null) {
            return;
        }
        int blocksPerPixel = 1 << state.field_119;
        for (int px = 0; px < 128; px++) {
            for (int pz = 0; pz < 128; pz++) {
                int x = state.field_116 + (px - 64) * blocksPerPixel;
                int z = state.field_115 + (pz - 64) * blocksPerPixel;
                int top = world.method_8500(new class_2338(x, 0, z)).method_12005(class_2902.class_2903.field_13203, x & 15, z & 15);
                if (top > world.method_31607()) {
                    state.field_122[px + pz * 128] = world.method_8320(new class_2338(x, top - 1, z)).method_26204().isWater() ? WATER : LAND;
                }
            }
        }
    }
}
