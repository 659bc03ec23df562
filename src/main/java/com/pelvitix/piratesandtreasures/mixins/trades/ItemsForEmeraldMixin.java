/*
 * Rewrites the offers made by class_3853.class_4165. The original getOffer runs to completion
 * first, then its result is replaced. The new class_1914 asks for field_18572 GOLD_COINS and gives
 * field_18573 of field_18571's item. field_18574, field_18575 and field_18576 are passed on in
 * that order.
 */
package com.pelvitix.piratesandtreasures.mixins.trades;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.minecraft.class_1297;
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

@Mixin(class_3853.class_4165.class)
public class ItemsForEmeraldMixin {
    /**
     * Shadowed so the replacement offer reuses the values the target instance was built with.
     */
    @Shadow
    @Final
    private int field_18574;
    @Shadow
    @Final
    private int field_18575;
    @Shadow
    @Final
    private float field_18576;
    @Shadow
    @Final
    private int field_18572;
    @Shadow
    @Final
    private class_1799 field_18571;
    @Shadow
    @Final
    private int field_18573;

    @Inject(method = "getOffer", at = @At("RETURN"), cancellable = true)
    private void getOfferMixin(class_1297 trader, class_5819 rand, CallbackInfoReturnable<class_1914> cir) {
        // Example: field_18572 of 3 and field_18573 of 5 means paying 3 GOLD_COINS for 5 of the
        // item; only field_18571's method_7909 carries over into the fresh result stack.
        cir.setReturnValue(new class_1914(new class_1799(ItemRegistry.GOLD_COINS, field_18572), new class_1799(this.field_18571.method_7909(), field_18573), field_18574, field_18575, field_18576));
    }
}
