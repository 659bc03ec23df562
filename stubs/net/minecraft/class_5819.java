// Stand-in for Minecraft 1.20.1: Random (class_5819), over java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    private class_5819(Random random) {
        this.random = random;
    }

    /**
     * The game uses its own generator rather than java.util.Random, so sequences differ.
     */
    public static class_5819 method_43047() {
        return new class_5819(new Random());
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public int method_43051(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }

    public double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }
}
