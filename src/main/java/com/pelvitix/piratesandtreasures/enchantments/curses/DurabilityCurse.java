/*
 * Subclasses class_1887 with category class_1886.field_9082 and three constant overrides: true
 * from method_8195, false from method_25950 and method_25949. It keeps no state and adds no logic
 * of its own.
 */
package com.pelvitix.piratesandtreasures.enchantments.curses;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class DurabilityCurse extends class_1887 {
    public DurabilityCurse(class_1887.class_1888 rarity, class_1304... slots) {
        super(rarity, class_1886.field_9082, slots);
    }

    @Override
    public boolean method_8195() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return false;
    }

}
