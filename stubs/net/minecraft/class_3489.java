// Stand-in for Minecraft 1.20.1: ItemTags (class_3489).
package net.minecraft;

public class class_3489 {
    /**
     * Members are fixed here; the game fills tags from data packs.
     */
    public static final class_6862<class_1792> field_18317 = new class_6862<>(new class_2960("arrows"), class_1802.field_8107);
    public static final class_6862<class_1792> field_41662 = new class_6862<>(new class_2960("creeper_igniters"), class_1802.field_8884, class_1802.field_8814);
}
