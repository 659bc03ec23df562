/*
 * Rewrites the offers made by class_3853.class_4161. The original getOffer runs to completion
 * first, then its result is replaced. The new class_1914 asks for field_18549 of field_18548 and
 * pays one GOLD_COINS. The three remaining shadowed values are passed on in the same order.
 */
package com.pelvitix.piratesandtreasures.mixins.trades;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3853.class_4161.class)
public class EmeraldForItemsMixin {
    /**
     * Shadowed so the replacement offer reuses the values the target instance was built with.
     */
    @Shadow
    @Final
    private class_1792 field_18548;
    @Shadow
    @Final
    private int field_18549;
    @Shadow
    @Final
    private int field_18550;
    @Shadow
    @Final
    private int field_18551;
    @Shadow
    @Final
    private float field_18552;

    @Inject(method = "getOffer", at = @At("RETURN"), cancellable = true)
    private void getOfferMixin(class_1297 trader, class_5819 rand, CallbackInfoReturnable<class_1914> cir) {
        // Example: with field_18549 of 20, the trader asks for 20 of field_18548.
        class_1799 stack = new class_1799(this.field_18548, this.field_18549);
        // The single-argument class_1799 gives a count of one, so the payout is one GOLD_COINS
        // whatever the original offer paid.
        cir.setReturnValue(new class_1914(stack, new class_1799(ItemRegistry.GOLD_COINS), field_18550, field_18551, field_18552));
    }
}
