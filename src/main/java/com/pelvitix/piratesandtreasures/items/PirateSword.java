/*
 * Keeps per-stack flags in the stack's method_7948 compound so a hit can reward moving the sword
 * from the off hand back to the main hand. method_7888 runs for player holders. It first writes
 * mainHand, handChanged and pat_uuid. On later calls it flips mainHand and sets handChanged
 * whenever the stack moves between method_6047 and method_6079. method_7873 spends a pending
 * handChanged on the next main-hand hit and, with a JUGGLER level, adds bonus damage and a
 * class_1294.field_5909 effect.
 */
package com.pelvitix.piratesandtreasures.items;

import com.pelvitix.piratesandtreasures.enchantments.JugglerEnchant;
import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;

import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

public class PirateSword extends class_1829 {

    public PirateSword(class_1832 pTier, int pAttackDamageModifier, float pAttackSpeedModifier, class_1792.class_1793 pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public void method_7888(class_1799 itemStack, class_1937 level, class_1297 entity, int itemSlot, boolean isSelected) {
        if (entity instanceof class_1657 player) {
            // All three keys must be present; if any is missing, all three are rewritten together:
            // main hand, nothing pending, and a new random pat_uuid.
            if (itemStack.method_7948().method_10545("mainHand") && itemStack.method_7948().method_10545("handChanged") && itemStack.method_7948().method_10545("pat_uuid")) {
                    // Only a move into the main hand while mainHand is false flips it and arms
                    // handChanged; staying in the same hand changes nothing.
                    if (player.method_6047().equals(itemStack)) {
                        if (!itemStack.method_7948().method_10577("mainHand")) {
                            itemStack.method_7948().method_10556("mainHand", true);
                            itemStack.method_7948().method_10556("handChanged", true);
                        }
                    } else {
                        // The reverse move needs the stack in method_6079 while mainHand is still
                        // true; a stack held in neither hand leaves both flags as they are.
                        if (player.method_6079().equals(itemStack) && itemStack.method_7948().method_10577("mainHand")) {
                            itemStack.method_7948().method_10556("mainHand", false);
                            itemStack.method_7948().method_10556("handChanged", true);
                        }
                    }
            } else {
                itemStack.method_7948().method_10556("mainHand", true);
                itemStack.method_7948().method_10556("handChanged", false);
                itemStack.method_7948().method_25927("pat_uuid", UUID.randomUUID());
            }
        }
        super.method_7888(itemStack, level, entity, itemSlot, isSelected);
    }

    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pAttacker) {
        // Example: a fresh sword holds true/false; moved to the off hand it holds false/true, and
        // moved back it holds true/true, so exactly one hit afterwards gets here.
        if (pStack.method_7948().method_10577("mainHand") && pStack.method_7948().method_10577("handChanged")) {
            // handChanged is cleared before the level check, so the swap is spent even on a sword
            // without JUGGLER.
            pStack.method_7948().method_10556("handChanged", false);
            int enchLvl = class_1890.method_8225(EnchantmentRegistry.JUGGLER, pStack);
            if (enchLvl > 0) {
                float bonus = JugglerEnchant.getAttackBonus(enchLvl);
                // The sword's own hit has just started the target's hurt cooldown, which would
                // absorb the bonus, so the cooldown is cleared first.
                pTarget.field_6008 = 0;
                pTarget.method_5643(pTarget.method_48923().method_48830(), bonus);
                int duration = 5 + pTarget.method_6051().method_43048(10 * enchLvl);
                // Only the duration grows with enchLvl; the amplifier passed is always 2.
                pTarget.method_6092(new class_1293(class_1294.field_5909, duration, 2));
            }
        }

        // super.method_7873 runs on every hit, with or without a bonus.
        return super.method_7873(pStack, pTarget, pAttacker);
    }
}
