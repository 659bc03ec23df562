// Stand-in for Minecraft 1.20.1: Biome (class_1959); the stand-in world has none, only tags name them.
package net.minecraft;

public class class_1959 {
}
