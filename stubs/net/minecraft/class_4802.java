// Stand-in for Minecraft 1.20.1: TimeHelper (class_4802).
package net.minecraft;

public class class_4802 {
    public static class_6019 method_24505(int min, int max) {
        return new class_6019(min * 20, max * 20);
    }
}
