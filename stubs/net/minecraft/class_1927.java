// Stand-in for Minecraft 1.20.1: Explosion (class_1927), as it was asked for.
package net.minecraft;

public record class_1927(class_1297 entity, double x, double y, double z, float power, class_1937.class_7867 sourceType) {
}
