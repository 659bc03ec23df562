/*
 * Checks two behaviours after starting Knot. First, a durability curse that wears its stack by one
 * point only on 160-tick boundaries, on about one roll in three, and leaves an uncursed stack in
 * another slot untouched. Second, two trades that are priced in gold coins.
 */
package com.pelvitix.piratesandtreasures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;
import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import java.util.Map;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_3218;
import net.minecraft.class_3853;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinsTest {
    @BeforeAll
    static void start() {
        Knot.start();
    }

    @Test
    void cursedStackWearsOnlyEvery160TicksAboutOneRollInThreeUpToItsMaximum() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1799 cursed = new class_1799(ItemRegistry.BLUNDERBUSS);
        class_1890.method_8214(Map.of(EnchantmentRegistry.DURABILITY_CURSE, 1), cursed);
        class_1799 plain = new class_1799(ItemRegistry.BLUNDERBUSS);
        player.method_5673(net.minecraft.class_1304.field_6173, cursed);
        player.method_5673(net.minecraft.class_1304.field_6171, plain);
        world.method_8649(player);

        // rolls counts the ticks where the player's age is a multiple of 160, the only ticks on
        // which wear may happen.
        int rolls = 0;
        int worn = 0;
        while (rolls < 1000) {
            int before = cursed.method_7919();
            world.tickEntities();
            if (cursed.method_7919() != before) {
                // Any wear must fall on a 160-tick boundary and cost exactly one point.
                assertEquals(0, player.field_6012 % 160);
                assertEquals(before + 1, cursed.method_7919());
                // Wear is tallied only over the first 400 rolls, so hitting the cap later cannot
                // skew the ratio.
                if (rolls < 400) {
                    worn++;
                }
            }
            if (player.field_6012 % 160 == 0) {
                rolls++;
            }
        }
        // A band from 80 to 160 out of 400 surrounds one in three, which is about 133.
        assertTrue(worn > 80 && worn < 160, "worn on " + worn + " of 400 rolls");
        // Over 1000 rolls about 333 wears are expected, which is more than 200, so the damage must
        // end at its maximum of 200.
        assertEquals(200, cursed.method_7919());
        assertEquals(0, plain.method_7919());
    }

    @Test
    void tradesAreInGoldCoins() {
        // Reads back as 24 paper bought for 1 gold coin, with 16 uses and 2 experience.
        class_1914 buying = new class_3853.class_4161(class_1802.field_8407, 24, 16, 2).method_7246(null, class_5819.method_43047());
        assertEquals("24 minecraft:paper", buying.getBuyItem().toString());
        assertEquals("1 pirates_treasures:gold_coins", buying.getSellItem().toString());
        assertEquals("16 2 0.05", buying.getMaxUses() + " " + buying.getMerchantExperience() + " " + buying.getPriceMultiplier());

        // Reads back as 3 gold coins for 5 paper, with 12 uses and 1 experience; both trades get a
        // price multiplier of 0.05.
        class_1914 selling = new class_3853.class_4165(class_1802.field_8407, 3, 5, 12, 1).method_7246(null, class_5819.method_43047());
        assertEquals("3 pirates_treasures:gold_coins", selling.getBuyItem().toString());
        assertEquals("5 minecraft:paper", selling.getSellItem().toString());
        assertEquals("12 1 0.05", selling.getMaxUses() + " " + selling.getMerchantExperience() + " " + selling.getPriceMultiplier());
    }
}
