/*
 * Subclasses class_1887 with category class_1886.field_9074 and constant answers to three
 * overridden queries, and adds a static attack bonus that grows linearly with level; method_8192
 * accepts a stack only when its item is a PirateSword.
 */
package com.pelvitix.piratesandtreasures.enchantments;

import com.pelvitix.piratesandtreasures.items.PirateSword;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class JugglerEnchant extends class_1887 {
    public JugglerEnchant(class_1887.class_1888 rarity, class_1304... slots) {
        super(rarity, class_1886.field_9074, slots);
    }

    @Override
    public int method_8183() {
        return 5;
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_25949() {
        return false;
    }

    /**
     * There is no cap or floor on level: level 1 gives 2.6, level 3 gives 7.8 and level 0 gives 0.
     */
    public static float getAttackBonus(int level) {
        return level * 2.6f;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof PirateSword;
    }

}
