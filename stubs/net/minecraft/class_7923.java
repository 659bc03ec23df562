// Stand-in for Minecraft 1.20.1: Registries (class_7923), the game's registries.
package net.minecraft;

/**
 * Only four of the game's many registries.
 */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.ITEM);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.ENTITY_TYPE);
    public static final class_2378<class_1887> field_41176 = new class_2378<>(class_7924.ENCHANTMENT);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
}
