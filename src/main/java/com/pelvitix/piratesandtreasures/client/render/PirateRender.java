/*
 * Pirate renderer that picks its texture from the entity's variant and draws two extra layers on
 * top of the model, one built from class_989 and the wooden leg layer.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.client.model.PirateModel;
import com.pelvitix.piratesandtreasures.entities.PirateEntity;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

public class PirateRender<T extends PirateEntity> extends class_927<T, PirateModel<T>> {

    /**
     * Built once from every Variant value, so each variant has a path; a variant whose id is x
     * resolves to pirates_treasures:textures/entity/pirate_x.png.
     */
    private final static Map<PirateEntity.Variant, class_2960> TEXTURE_BY_TYPE = class_156.method_654(Maps.newHashMap(), (map) -> {
        for (PirateEntity.Variant variant : PirateEntity.Variant.values()) {
            map.put(variant, new class_2960("pirates_treasures", String.format("textures/entity/pirate_%s.png", variant.getId())));
        }
    });

    public PirateRender(class_5617.class_5618 context) {
        super(context, new PirateModel<>(context.method_32167(PirateModel.LAYER_LOCATION)), 0.5F);
        this.method_4046(new class_989<>(this, context.method_43338()));
        // WoodenLegsLayer casts entities to PirateEntity, so it fits here, where T extends
        // PirateEntity.
        this.method_4046(new WoodenLegsLayer<T, PirateModel<T>>(this, context));
    }

    @Override
    public void method_4072(T entity, float yaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        super.method_4072(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public class_2960 method_3931(PirateEntity pirateEntity) {
        // The map covers every Variant value, so any variant the entity reports has a texture
        // here.
        return TEXTURE_BY_TYPE.get(pirateEntity.method_47827());
    }
}
