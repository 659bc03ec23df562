/*
 * Draws the TNT skeleton with TNTSkeletonModel and one fixed texture, and reshapes it from
 * getSwelling: method_4042 scales the pose and method_23185 returns the flash amount.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.client.model.TNTSkeletonModel;
import com.pelvitix.piratesandtreasures.entities.TNTSkeletonEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class TNTSkeletonRender extends class_927<TNTSkeletonEntity, TNTSkeletonModel<TNTSkeletonEntity>> {
    private static final class_2960 TEXTURE = new class_2960("pirates_treasures", "textures/entity/tnt_skeleton.png");

    public TNTSkeletonRender(class_5617.class_5618 context) {
        super(context, new TNTSkeletonModel<>(context.method_32167(TNTSkeletonModel.LAYER_LOCATION)), 0.5F);
    }

    /**
     * Grows wider than taller as it swells, with a small wobble.
     */
    @Override
    protected void method_4042(TNTSkeletonEntity entity, class_4587 poseStack, float partialTick) {
        float swelling = entity.getSwelling(partialTick);
        float wobble = 1.0F + (float) Math.sin(swelling * 100.0F) * swelling * 0.01F;
        // The swelling is clamped to 0..1 and then squared twice, which raises it to the fourth
        // power, so growth starts slowly: at swelling 0.5, grown is 0.0625 and the width is 1.025
        // before the wobble.
        float grown = Math.max(0.0F, Math.min(swelling, 1.0F));
        grown *= grown;
        grown *= grown;
        float width = (1.0F + grown * 0.4F) * wobble;
        // Dividing by the wobble squeezes the height while the width grows; ignoring the wobble,
        // full swell gives a width of 1.4 and a height of 1.1.
        float height = (1.0F + grown * 0.1F) / wobble;
        poseStack.method_22905(width, height, width);
    }

    /**
     * Flashes white on every other tenth of the swell.
     */
    @Override
    protected float method_23185(TNTSkeletonEntity entity, float partialTick) {
        float swelling = entity.getSwelling(partialTick);
        // Tenths are counted by truncation: at 0.35 the count is 3, which is odd, so the result is
        // max(0.5, 0.35) = 0.5; at 0.25 the count is 2, which is even, so the result is 0.
        return (int) (swelling * 10.0F) % 2 == 0 ? 0.0F : Math.max(0.5F, Math.min(swelling, 1.0F));
    }

    @Override
    public class_2960 method_3931(TNTSkeletonEntity entity) {
        return TEXTURE;
    }
}
