/*
 * Render layer that draws a wooden leg model on a pirate's left and right legs, chosen separately
 * for each leg by the entity's variant. For each leg it pushes a pose, copies that leg's transform
 * from the parent model's part, moves by -0.755 on y, draws if the variant asks for it, and pops.
 * The wood leg model sits in a static field, so every instance draws with the model from the most
 * recently constructed layer.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.client.model.PirateModel;
import com.pelvitix.piratesandtreasures.client.model.WoodLegModel;
import com.pelvitix.piratesandtreasures.entities.PirateEntity;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3881;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_583;

public class WoodenLegsLayer<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> {
    private static WoodLegModel woodLegModel;

    public WoodenLegsLayer(PirateRender renderer, class_5617.class_5618 context) {
        super(renderer);
        woodLegModel = new WoodLegModel(context.method_32167(WoodLegModel.LAYER_LOCATION));
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // An entity for which method_5767 is true gets no wooden legs at all.
        if (entity.method_5767()) {
            return;
        }

        // The entity must be a PirateEntity: only the legs its variant makes wooden are drawn.
        PirateEntity.Variant variant = ((PirateEntity) entity).method_47827();
        poseStack.method_22903();
        // One buffer with the wood leg texture serves both legs.
        class_4588 vertexconsumer = bufferSource.getBuffer(woodLegModel.method_23500(new class_2960("pirates_treasures", "textures/entity/wood_leg.png")));

        ((PirateModel) this.method_17165()).method_32008().method_32086("left_leg").method_22703(poseStack);
        poseStack.method_22904(0.0D, -0.755, 0.0D);
        if (variant.renderLeftWoodLeg()) {
            woodLegModel.method_2828(poseStack, vertexconsumer, packedLight, class_4608.field_21444, 1, 1, 1, 1);
        }
        // The pop runs whether or not a leg was drawn, which keeps every push matched by a pop.
        poseStack.method_22909();

        poseStack.method_22903();
        ((PirateModel) this.method_17165()).method_32008().method_32086("right_leg").method_22703(poseStack);
        poseStack.method_22904(0.0D, -0.755, 0.0D);
        if (variant.renderRightWoodLeg()) {
            woodLegModel.method_2828(poseStack, vertexconsumer, packedLight, class_4608.field_21444, 1, 1, 1, 1);
        }
        poseStack.method_22909();
    }
}
