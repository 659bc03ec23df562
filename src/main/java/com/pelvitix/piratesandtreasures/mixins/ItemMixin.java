/*
 * Adds a curse effect to every item tick. The mixin injects at the head of class_1792's
 * inventoryTick and checks the stack for DURABILITY_CURSE. On ticks where the holder's field_6012
 * is a multiple of 160, a 30 percent roll adds one to method_7919. The callback is never
 * cancelled, so the original inventoryTick still runs afterwards.
 */
package com.pelvitix.piratesandtreasures.mixins;

import com.pelvitix.piratesandtreasures.registry.EnchantmentRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1792.class)
public class ItemMixin {
    @Inject(method = "inventoryTick", at = @At("HEAD"), cancellable = true)
    private void inventoryTick(class_1799 pStack, class_1937 pLevel, class_1297 pEntity, int pSlotId, boolean pIsSelected, CallbackInfo ci) {
        int enchLvl = class_1890.method_8225(EnchantmentRegistry.DURABILITY_CURSE, pStack);

        // Cursed items occasionally lose a point of durability
        if (enchLvl > 0 && pStack.method_7919() < pStack.method_7936()) {
            if (pEntity.field_6012 % 160 == 0 && probably(30)) {
                pStack.method_7974(pStack.method_7919() + 1);
            }
        }
    }

    /**
     * Math.random() * 100 lies in [0, 100), so 30 passes about 30% of calls, 0 never passes and
     * 100 always does.
     */
    private static boolean probably(double percentage) {
        return Math.random() * 100 < percentage;
    }
}
