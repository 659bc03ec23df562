/*
 * Starts Knot and checks the two enchantments' rules: the flags each one reports, which stacks
 * each accepts, juggler's maximum level of 5 and its attack bonus at level 3.
 */
package com.pelvitix.piratesandtreasures.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnchantmentsTest {
    @BeforeAll
    static void start() {
        Knot.start();
    }

    @Test
    void durabilityCurseIsACurseNeverRandomNorOnBooks() {
        class_1887 curse = EnchantmentRegistry.DURABILITY_CURSE;
        assertTrue(curse.method_8195());
        assertFalse(curse.method_25950());
        assertFalse(curse.method_25949());
        assertTrue(curse.method_8192(new class_1799(ItemRegistry.BLUNDERBUSS)));
        assertFalse(curse.method_8192(new class_1799(class_1802.field_8407)));
    }

    @Test
    void jugglerIsATreasureUpToLevelFiveForPirateSwordsOnly() {
        class_1887 juggler = EnchantmentRegistry.JUGGLER;
        assertEquals(5, juggler.method_8183());
        assertTrue(juggler.method_8193());
        assertFalse(juggler.method_25949());
        assertTrue(juggler.method_8192(new class_1799(ItemRegistry.PIRATE_SWORD)));
        assertFalse(juggler.method_8192(new class_1799(ItemRegistry.BLUNDERBUSS)));
        // Only level 3 is pinned, so JugglerEnchant.getAttackBonus can change at other levels
        // without failing this test.
        assertEquals(7.8F, JugglerEnchant.getAttackBonus(3), 1.0E-5);
    }
}
