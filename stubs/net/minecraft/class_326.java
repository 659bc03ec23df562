// Stand-in for Minecraft 1.20.1: ItemColorProvider (class_326), a tint per tint layer of a stack.
package net.minecraft;

@FunctionalInterface
public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
