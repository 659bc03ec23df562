// Stand-in for Minecraft 1.20.1: BiomeTags (class_6908); which IS_* tag each is, is uncertain, so the ids say only the field.
package net.minecraft;

public class class_6908 {
    public static final class_6862<class_1959> field_36509 = new class_6862<>(new class_2960("field_36509"));
    public static final class_6862<class_1959> field_36510 = new class_6862<>(new class_2960("field_36510"));
    public static final class_6862<class_1959> field_36511 = new class_6862<>(new class_2960("field_36511"));
    public static final class_6862<class_1959> field_37393 = new class_6862<>(new class_2960("field_37393"));
}
