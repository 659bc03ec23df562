// Stand-in for Minecraft 1.20.1: MinecraftClient (class_310), the running client.
package net.minecraft;

public class class_310 {
}
