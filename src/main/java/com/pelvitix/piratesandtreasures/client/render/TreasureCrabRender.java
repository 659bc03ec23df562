/*
 * Draws the treasure crab mob with a TreasureCrabModel baked from its LAYER_LOCATION, a 0.5 shadow
 * radius passed to MobRenderer, and one fixed texture path.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.client.model.TreasureCrabModel;
import com.pelvitix.piratesandtreasures.entities.TreasureCrabEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TreasureCrabRender<T extends TreasureCrabEntity> extends MobRenderer<T, TreasureCrabModel<T>> {

    public TreasureCrabRender(EntityRendererProvider.Context context) {
        super(context, new TreasureCrabModel<>(context.m_174023_(TreasureCrabModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

        // Adds no steps of its own and hands every argument unchanged to MobRenderer.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T t) {
        // Builds a new ResourceLocation on each call; the namespace pirates_treasures and path
        // textures/entity/treasure_crab.png must match the texture file shipped with the mod.
        return new ResourceLocation("pirates_treasures", "textures/entity/treasure_crab.png");
    }
}
