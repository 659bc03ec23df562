/*
 * Holds a single peg part for drawing a wooden leg. createBodyLayer defines a 2 by 6 by 2 box
 * under the root, the constructor finds it by the name "leg", and method_2828 draws only that part
 * with the light, overlay and colour it is given.
 */
package com.pelvitix.piratesandtreasures.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * A wooden peg leg: from knee to foot once WoodenLegsLayer has posed it at a leg and shifted it up.
 */
public class WoodLegModel extends class_3879 {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("pirates_treasures", "wood_leg"), "main");
	private final class_630 leg;

	public WoodLegModel(class_630 root) {
		super(class_1921::method_23578);
		this.leg = root.method_32086("leg");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();
		// The pivot sits at y 18 and the box hangs 6 units below it, so it ends at y 24, level
		// with the pirate's feet (a hip at 12 plus a 12-unit leg).
		partdefinition.method_32117("leg", class_5606.method_32108().method_32101(0, 0).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 18.0F, 0.0F));
		// The box unwraps to 8 by 8 from 0,0 (2·(2+2) wide, 2+6 tall), which fits inside the 16 by
		// 16 texture.
		return class_5607.method_32110(meshdefinition, 16, 16);
	}

	@Override
	public void method_2828(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		leg.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
