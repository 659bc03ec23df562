// Stand-in for Minecraft 1.20.1: MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public static double method_15349(double y, double x) {
        // Exact here; the game's version approximates atan2 with a lookup table.
        return Math.atan2(y, x);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
