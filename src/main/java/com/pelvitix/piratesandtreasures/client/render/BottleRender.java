/*
 * Draws the bottle note entity in two passes, each inside its own pushed pose so that its
 * translation and 180 degree rotation do not leak into the other pass. The note uses a render type
 * built from the texture by class_1921.method_23572, and the bottle uses the model's own render
 * type. Both passes use the same texture and full color.
 */
package com.pelvitix.piratesandtreasures.client.render;

import com.pelvitix.piratesandtreasures.client.model.BottleNoteModel;
import com.pelvitix.piratesandtreasures.entities.BottleNoteEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class BottleRender extends class_897<BottleNoteEntity> {

    private final BottleNoteModel<BottleNoteEntity> model;

    public BottleRender(class_5617.class_5618 context) {
        super(context);
        // Model parts are baked from BottleNoteModel.LAYER_LOCATION, so that layer must be
        // registered before this renderer is created.
        this.model = new BottleNoteModel<>(context.method_32167(BottleNoteModel.LAYER_LOCATION));
    }

    @Override
    public void method_3936(BottleNoteEntity entity, float yaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {

        super.method_3936(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
        {
            poseStack.method_22903();
            // The note is raised 0.35 before the flip, while the bottle pass below uses 1.501,
            // since the two parts sit at different pivots in the model.
            poseStack.method_46416(0F, 0.35F, 0F);
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(180F));
            this.model.renderNoteToBuffer(poseStack, bufferSource.getBuffer(class_1921.method_23572(this.method_3931(entity))), packedLight, class_4608.field_21444, 1.0F, 1.0F,
                    1.0F, 1.0F);

            poseStack.method_22909();
        }

        {
            poseStack.method_22903();
            poseStack.method_46416(0F, 1.501F, 0F);
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(180F));
            class_4588 bufferBuilder = bufferSource.getBuffer(this.model.method_23500(this.method_3931(entity)));
            this.model.method_2828(poseStack, bufferBuilder, packedLight, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);


            poseStack.method_22909();
        }
    }

    @Override
    public class_2960 method_3931(BottleNoteEntity pEntity) {
        return new class_2960("pirates_treasures", "textures/entity/bottle.png");
    }
}
