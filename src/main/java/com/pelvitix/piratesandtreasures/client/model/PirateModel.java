/*
 * Builds and animates the pirate's mesh. createBodyLayer defines six named parts under the root,
 * and the constructor looks up five of them by name, leaving the body out, so each name it uses
 * must match a part defined there. On each call method_2819 writes rotations onto those parts from
 * the walk cycle, the look and method_6990, and hides a leg when the entity's method_47827 reports
 * a wooden leg on that side. method_2803 applies the left or right arm part to a given pose stack,
 * and method_32008 returns the root.
 */
package com.pelvitix.piratesandtreasures.client.model;

import com.pelvitix.piratesandtreasures.entities.PirateEntity;

import net.minecraft.class_1306;
import net.minecraft.class_1543;
import net.minecraft.class_2960;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * A pirate: head, body, arms and legs. A leg that the variant replaces with a wooden one is hidden;
 * WoodenLegsLayer draws the wooden leg at that leg's pose.
 */
public class PirateModel<T extends PirateEntity> extends class_5597<T> implements class_3881 {
	/**
	 * The namespace literal is the same string as CommonMod's MOD_ID.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("pirates_treasures", "pirate"), "main");
	private final class_630 root;
	private final class_630 head;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 rightLeg;
	private final class_630 leftLeg;

	public PirateModel(class_630 root) {
		this.root = root;
		this.head = root.method_32086("head");
		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
		this.rightLeg = root.method_32086("right_leg");
		this.leftLeg = root.method_32086("left_leg");
	}

	/**
	 * Sizes are in model units, and the UV offsets index a 64x64 texture.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();
		// The head box spans 8 units each way from y -8 to 0, so it sits above its pivot at the
		// origin and turns around that point.
		partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		partdefinition.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		// The arms pivot 5 units to each side and 2 down; the right arm's box runs from x -3 to 1,
		// so most of it lies outboard of the pivot.
		partdefinition.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
		partdefinition.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));
		// The legs pivot at y 12, 1.9 units either side of centre, and hang 12 units down to y 24.
		partdefinition.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-1.9F, 12.0F, 0.0F));
		partdefinition.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(1.9F, 12.0F, 0.0F));
		// 64 by 64 is needed because the left arm and left leg take their UVs from row 48.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	/**
	 * Head follows the look, limbs swing with the walk, and the right arm aims a blunderbuss or raises a
	 * sword as method_6990 says.
	 */
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians: a netHeadYaw of 90 gives about 1.571.
		head.field_3675 = netHeadYaw * ((float) Math.PI / 180F);
		head.field_3654 = headPitch * ((float) Math.PI / 180F);
		// A cosine walk cycle whose amplitude scales with limbSwingAmount: a pirate standing still
		// (0) gets no swing, and at an amount of 1 the legs reach ±1.4 radians.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		rightLeg.field_3654 = swing;
		leftLeg.field_3654 = -swing;
		// The arms swing at half the legs' amplitude, each opposite to the leg on its own side.
		rightArm.field_3654 = -swing * 0.5F;
		// This is reset on every call because only the field_7210 branch below sets it; without
		// the reset, an aimed yaw would linger after the pirate stops aiming.
		rightArm.field_3675 = 0.0F;
		leftArm.field_3654 = swing * 0.5F;
		class_1543.class_1544 state = entity.method_6990();
		if (state == class_1543.class_1544.field_7210) {
			// The arm follows the look, offset by a quarter turn from the head's pitch: at
			// headPitch 0 this gives -π/2, about -1.571.
			rightArm.field_3654 = head.field_3654 - (float) Math.PI / 2F;
			rightArm.field_3675 = head.field_3675;
		} else if (state == class_1543.class_1544.field_7211) {
			// Set to -0.6π, about -1.885 radians; any other state keeps the walk swing set above.
			rightArm.field_3654 = -(float) Math.PI * 0.6F;
		}
		// Visibility is recomputed on every call, so a change of variant shows from the next frame
		// on.
		leftLeg.field_3665 = !entity.method_47827().renderLeftWoodLeg();
		rightLeg.field_3665 = !entity.method_47827().renderRightWoodLeg();
	}

	@Override
	public void method_2803(class_1306 arm, class_4587 poseStack) {
		(arm == class_1306.field_6182 ? leftArm : rightArm).method_22703(poseStack);
	}

	@Override
	public class_630 method_32008() {
		return root;
	}
}
