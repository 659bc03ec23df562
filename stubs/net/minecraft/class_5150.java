// Stand-in for Minecraft 1.20.1: Vanishable (class_5150), a marker.
package net.minecraft;

public interface class_5150 {
}
