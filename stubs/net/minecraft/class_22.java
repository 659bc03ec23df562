// Stand-in for Minecraft 1.20.1: MapState (class_22): a map's centre, scale and 128x128 colours.
package net.minecraft;

public class class_22 {
    public final int field_116;
    public final int field_115;
    public final byte field_119;
    public final byte[] field_122 = new byte[128 * 128];

    class_22(int centerX, int centerZ, byte scale) {
        this.field_116 = centerX;
        this.field_115 = centerZ;
        this.field_119 = scale;
    }

    /** Records a decoration of the given type at the position in the stack's "Decorations". */
    public static void method_110(class_1799 stack, class_2338 pos, String id, class_20.class_21 type) {
        class_2487 decorations = stack.method_7948().method_10562("Decorations");
        class_2487 decoration = new class_2487();
        decoration.method_10567("type", (byte) type.ordinal());
        decoration.method_10569("x", pos.method_10263());
        decoration.method_10569("z", pos.method_10260());
        decorations.method_10566(id, decoration);
        stack.method_7948().method_10566("Decorations", decorations);
    }
}
