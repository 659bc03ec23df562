// Stand-in for Minecraft 1.20.1: Blocks (class_2246), the few the stand-in world is built from.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_259.method_1073(), false);
    public static final class_2248 field_10340 = new class_2248(class_259.method_1077(), false);
    public static final class_2248 field_10382 = new class_2248(class_259.method_1073(), true);
}
