// Stand-in for Minecraft 1.20.1: EntityData (class_1315), what a spawn hands on to the next in its group.
package net.minecraft;

public interface class_1315 {
}
