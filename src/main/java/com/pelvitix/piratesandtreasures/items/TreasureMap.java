package com.pelvitix.piratesandtreasures.items;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/**
 * A filled map that leads to buried treasure. Its "map" id names the map state, like a filled map's,
 * and "treasureY" keeps the treasure's depth.
 */
public class TreasureMap extends class_1806 {
    public TreasureMap(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Made as a filled map centred on x, z, with the treasure buried at y.
     */
    public static class_1799 create(class_1937 level, int x, int z, int y, byte scale, boolean showIcons, boolean unlimitedTracking) {
        class_1799 map = new class_1799(ItemRegistry.TREASURE_MAP);
        map.method_7948().method_10569("map", class_1806.method_8003(class_1806.method_8005(level, x, z, scale, showIcons, unlimitedTracking)));
        map.method_7948().method_10569("treasureY", y);
        return map;
    }

    /**
     * Draws the land and water around the map's centre into its map state.
     */
    public static void renderBiomePreviewMap(class_3218 level, class_1799 map) {
        class_1806.method_8002(level, map);
    }

    /**
     * A spot in the world, by x and z.
     */
    public static class Position {
        public double x;
        public double z;

        public void randomize(class_5819 random, double xStart, double zStart, double xEnd, double zEnd) {
            this.x = xStart + random.method_43058() * (xEnd - xStart);
            this.z = zStart + random.method_43058() * (zEnd - zStart);
        }

        /**
         * Safe when the block under the surface has a full top face (so not water) and the treasure,
         * depth blocks under the surface, lies above the bottom of the world.
         */
        public boolean isSafe(class_1937 level, int surfaceY, int depth) {
            class_2338 ground = class_2338.method_49637(x, surfaceY - 1, z);
            return surfaceY - depth > level.method_31607() && class_2248.method_9501(level.method_8320(ground).method_26220(level, ground), class_2350.field_11036);
        }
    }
}
