/*
 * Entity model of a bottle with a note inside, split into two named parts that createBodyLayer
 * builds on a 32 by 32 texture. The standard render call draws only the bottle, and
 * renderNoteToBuffer draws the note, so a renderer can give each part its own render type and
 * transform. The model has no animation.
 */
package com.pelvitix.piratesandtreasures.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class BottleNoteModel<T extends class_1297> extends class_5597<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("pirates_treasures", "bottle"), "main");
	private final class_630 bottle;
	private final class_630 note;
	/**
	 * The root must contain children named bottle and note, matching the names that
	 * createBodyLayer uses.
	 */
	public BottleNoteModel(class_630 root) {
		super(class_1921::method_23580);
		this.bottle = root.method_32086("bottle");
		this.note = root.method_32086("note");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();
		// Three cuboids in model units: a 4 by 6 by 4 body, a 2 by 1 by 2 box ending where the
		// body starts, and a flat 2 by 0 by 2 box grown by 0.3 on each side.
		class_5610 bottle = partdefinition.method_32117("bottle", class_5606.method_32108().method_32101(0, 0).method_32098(-1.938F, -0.6668F, -2.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F))
				.method_32101(8, 10).method_32098(-0.938F, -1.6668F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(13, 0).method_32098(-0.938F, -1.9668F, -1.0F, 2.0F, 0.0F, 2.0F, new class_5605(0.3F)), class_5603.method_32090(-0.062F, 18.6668F, 0.0F));

		// A 2 by 9 by 2 box shrunk by 0.3, rolled by 0.1309 radians, which is about 7.5 degrees.
		class_5610 note = partdefinition.method_32117("note", class_5606.method_32108().method_32101(0, 10).method_32098(-1.25F, -4.5F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(-0.3F)),
				class_5603.method_32091(0.0620F, 0.8332F, 0.0F, 0.0F, 0, 0.1309F));

		return class_5607.method_32110(meshdefinition, 32, 32);
	}

	/**
	 * Left empty, so the parts keep their built pose.
	 */
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bottle.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void renderNoteToBuffer(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		note.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public class_630 method_32008() {
		return bottle;
	}
}
