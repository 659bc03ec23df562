// Stand-in for Minecraft 1.20.1: UniformIntProvider (class_6019), an int from min to max inclusive.
package net.minecraft;

public class class_6019 {
    private final int min;
    private final int max;

    class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int method_35008(class_5819 random) {
        return min + random.method_43048(max - min + 1);
    }
}
