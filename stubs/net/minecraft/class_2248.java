// Stand-in for Minecraft 1.20.1: Block (class_2248), with its collision shape and whether it is water.
package net.minecraft;

public class class_2248 implements class_1935 {
    private final class_265 shape;
    private final boolean water;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_265 shape, boolean water) {
        this.shape = shape;
        this.water = water;
    }

    /** Whether the shape covers the whole face of the block on that side. */
    public static boolean method_9501(class_265 shape, class_2350 side) {
        // Checks each box on its own; the game merges the shape, so a face covered by several
        // boxes together also counts as full.
        for (class_238 box : shape.method_1090()) {
            boolean covers = switch (side) {
                case field_11033, field_11036 -> box.field_1323 <= 0 && box.field_1320 >= 1 && box.field_1321 <= 0 && box.field_1324 >= 1;
                case field_11043, field_11035 -> box.field_1323 <= 0 && box.field_1320 >= 1 && box.field_1322 <= 0 && box.field_1325 >= 1;
                case field_11039, field_11034 -> box.field_1322 <= 0 && box.field_1325 >= 1 && box.field_1321 <= 0 && box.field_1324 >= 1;
            };
            double face = switch (side) {
                case field_11033 -> -box.field_1322;
                case field_11036 -> box.field_1325 - 1;
                case field_11043 -> -box.field_1321;
                case field_11035 -> box.field_1324 - 1;
                case field_11039 -> -box.field_1323;
                case field_11034 -> box.field_1320 - 1;
            };
            if (covers && face >= 0) {
                return true;
            }
        }
        return false;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    class_265 shape() {
        return shape;
    }

    public boolean isWater() {
        return water;
    }

    @Override
    public class_1792 method_8389() {
        // Every block gives this one item here; the game gives each block its own item.
        return class_1802.field_8162;
    }
}
