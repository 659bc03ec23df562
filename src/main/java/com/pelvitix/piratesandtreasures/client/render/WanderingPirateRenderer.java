/*
 * Draws wandering pirates with WanderingPirateModel, stacks three extra render layers on top of
 * the body, and shrinks the model slightly before drawing. The layers are attached once, in the
 * constructor, and draw in the order they are added.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.client.ParrotOnPirateShoulderLayer;
import com.pelvitix.piratesandtreasures.client.model.WanderingPirateModel;
import com.pelvitix.piratesandtreasures.entities.WanderingPirate;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class WanderingPirateRenderer<T extends WanderingPirate> extends MobRenderer<T, WanderingPirateModel<T>> {
    /**
     * One shared location used for every pirate, so every instance gets the same texture.
     */
    private static final ResourceLocation VILLAGER_BASE_SKIN = new ResourceLocation("pirates_treasures",  "textures/entity/wandering_pirate.png");

    public WanderingPirateRenderer(EntityRendererProvider.Context context) {
        super(context, new WanderingPirateModel<>(context.m_174023_(WanderingPirateModel.LAYER_LOCATION)), 0.5F);
        // The head and crossed-arms item layers take the context's renderers, so they can draw
        // worn head items and the held item.
        this.m_115326_((RenderLayer)(new CustomHeadLayer(this, context.m_174027_(), context.m_234598_())));
        this.m_115326_((RenderLayer)(new CrossedArmsItemLayer(this, context.m_234598_())));
        // The parrot layer gets the context's model set to bake its own parrot model.
        m_115326_(new ParrotOnPirateShoulderLayer<>(this, context.m_174027_()));
    }



    public ResourceLocation m_5478_(T t) {
        return VILLAGER_BASE_SKIN;
    }

    protected void m_7546_(T trader, PoseStack poseStack, float partialTick) {
        // Scales all three axes by 0.9375 (15/16), so a model part 32 units tall is drawn 30 units
        // tall.
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
