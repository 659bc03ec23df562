/*
 * Takes over renderArmWithItem for TREASURE_MAP stacks only. At the head of the method it checks
 * method_31550 and the stack. For a map, it draws inside a pushed pose with one of the two
 * shadowed class_759 methods and then cancels the original. Every other stack, and every call
 * where method_31550 is true, falls through to the original rendering unchanged.
 */
package com.pelvitix.piratesandtreasures.mixins.client;

import com.pelvitix.piratesandtreasures.registry.ItemRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {
    @Shadow
    private class_1799 field_4048;

    @Shadow protected abstract void method_3231(class_4587 pPoseStack, class_4597 pBuffer, int pCombinedLight, float pPitch, float pEquippedProgress, float pSwingProgress);

    @Shadow protected abstract void method_3222(class_4587 pPoseStack, class_4597 pBuffer, int pCombinedLight, float pEquippedProgress, class_1306 pHand, float pSwingProgress, class_1799 pStack);

    @Inject(method = "renderArmWithItem", at = @At(value = "HEAD"), cancellable = true)
    private void renderArmWithItem(class_742 pPlayer, float pPartialTicks, float pPitch, class_1268 pHand, float pSwingProgress, class_1799 pStack, float pEquippedProgress, class_4587 pPoseStack, class_4597 pBuffer, int pCombinedLight, CallbackInfo ci) {
        if (!pPlayer.method_31550()) {
            boolean mainHand = pHand == class_1268.field_5808;
            // For the off hand the arm is the opposite (method_5928) of method_6068, so each hand
            // is drawn on its own side.
            class_1306 arm = mainHand ? pPlayer.method_6068() : pPlayer.method_6068().method_5928();
            if (pStack.method_31574(ItemRegistry.TREASURE_MAP)) {
                // This push is matched by the pop after either branch, so pose changes made while
                // drawing do not reach the caller.
                pPoseStack.method_22903();
                // method_3231 is chosen only for a main-hand map while the shadowed field_4048 is
                // empty; otherwise method_3222 draws it with the computed arm.
                if (mainHand && this.field_4048.method_7960()) {
                    this.method_3231(pPoseStack, pBuffer, pCombinedLight, pPitch, pEquippedProgress, pSwingProgress);
                } else {
                    this.method_3222(pPoseStack, pBuffer, pCombinedLight, pEquippedProgress, arm, pSwingProgress, pStack);
                }
                pPoseStack.method_22909();
                // Cancelling keeps the original renderArmWithItem from drawing the map a second
                // time.
                ci.cancel();
            }
        }
    }
}
