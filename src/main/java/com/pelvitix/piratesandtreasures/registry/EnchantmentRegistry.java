/*
 * Builds two enchantment objects once, when the class loads, and hands each one with its id to a
 * consumer the caller supplies. Repeated calls pass the same two objects again.
 */
package com.pelvitix.piratesandtreasures.registry;

import com.pelvitix.piratesandtreasures.CommonMod;
import com.pelvitix.piratesandtreasures.enchantments.JugglerEnchant;
import com.pelvitix.piratesandtreasures.enchantments.curses.DurabilityCurse;

import java.util.function.BiConsumer;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2960;

public class EnchantmentRegistry {
    public static final class_1887 JUGGLER = new JugglerEnchant(class_1887.class_1888.field_9087, class_1304.field_6173);
    public static final class_1887 DURABILITY_CURSE = new DurabilityCurse(class_1887.class_1888.field_9088, class_1304.field_6173);

    /**
     * Passes JUGGLER, then DURABILITY_CURSE, each with an id made by CommonMod.resourceLocation;
     * the consumer does the actual registering.
     */
    public static void registerEnchantment(BiConsumer<class_1887, class_2960> consumer) {
        consumer.accept(JUGGLER, CommonMod.resourceLocation("juggler"));
        consumer.accept(DURABILITY_CURSE, CommonMod.resourceLocation("durability_curse"));
    }
}
