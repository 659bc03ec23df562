// Stand-in for Minecraft 1.20.1: MapIcon (class_20) and its Type (class_21); which marker field_110 is, is uncertain.
package net.minecraft;

public class class_20 {
    public enum class_21 {
        field_110
    }
}
