// Stand-in for Minecraft 1.20.1: EntityAttribute (class_1320), a named value with a default.
package net.minecraft;

public class class_1320 {
    private final String name;
    final double fallback;

    public class_1320(String name, double fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    @Override
    public String toString() {
        return name;
    }
}
