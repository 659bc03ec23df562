// Stand-in for Minecraft 1.20.1: RegistryKeys (class_7924).
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry(new class_2960("item_group"));
    /**
     * Package-private here; the game's keys are public.
     */
    static final class_5321<class_2378<class_1792>> ITEM = class_5321.ofRegistry(new class_2960("item"));
    static final class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = class_5321.ofRegistry(new class_2960("entity_type"));
    static final class_5321<class_2378<class_1887>> ENCHANTMENT = class_5321.ofRegistry(new class_2960("enchantment"));
}
