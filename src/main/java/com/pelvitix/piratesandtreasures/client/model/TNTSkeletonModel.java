/*
 * Builds and animates the TNT skeleton's mesh. createBodyLayer defines six named parts, and the
 * constructor keeps five of them by name for method_2819 to rotate from the walk cycle and the
 * look on each call. Unlike the pirate model, it never sets arm yaw or part visibility, and
 * TNTSkeletonRender applies the swelling scale and the flash, not this model.
 */
package com.pelvitix.piratesandtreasures.client.model;

import com.pelvitix.piratesandtreasures.entities.TNTSkeletonEntity;

import net.minecraft.class_2960;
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
 * A skeleton: head, body, and thin arms and legs.
 */
public class TNTSkeletonModel<T extends TNTSkeletonEntity> extends class_5597<T> {
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("pirates_treasures", "tnt_skeleton"), "main");
	private final class_630 root;
	private final class_630 head;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 rightLeg;
	private final class_630 leftLeg;

	public TNTSkeletonModel(class_630 root) {
		this.root = root;
		this.head = root.method_32086("head");
		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
		this.rightLeg = root.method_32086("right_leg");
		this.leftLeg = root.method_32086("left_leg");
	}

	/**
	 * Sizes are in model units, and the UV offsets index a 64x32 texture.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 partdefinition = meshdefinition.method_32111();
		partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		partdefinition.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		// The arms are 2 by 2 in section, half the pirate's width, and both use UV 40,16, so one
		// region of the texture paints both arms.
		partdefinition.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-5.0F, 2.0F, 0.0F));
		partdefinition.method_32117("left_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(5.0F, 2.0F, 0.0F));
		// The legs pivot at the hips, y 12, 2 units either side of centre, and are as thin as the
		// arms.
		partdefinition.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, 12.0F, 0.0F));
		partdefinition.method_32117("left_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, 12.0F, 0.0F));
		// The height of 64 by 32 is just enough: the body's strip starts at row 16 and unwraps to
		// a depth plus height of 4 + 12 = 16 rows, ending at row 32.
		return class_5607.method_32110(meshdefinition, 64, 32);
	}

	/**
	 * Head follows the look; arms and legs swing with the walk.
	 */
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_3675 = netHeadYaw * ((float) Math.PI / 180F);
		head.field_3654 = headPitch * ((float) Math.PI / 180F);
		// This is the same cycle as the pirate's: cos(limbSwing·0.6662)·1.4·limbSwingAmount, which
		// is zero while the skeleton stands still.
		float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		rightLeg.field_3654 = swing;
		leftLeg.field_3654 = -swing;
		// The arms swing at half amplitude and opposite to their legs; only pitch is ever written,
		// so the arms never turn sideways here.
		rightArm.field_3654 = -swing * 0.5F;
		leftArm.field_3654 = swing * 0.5F;
	}

	@Override
	public class_630 method_32008() {
		return root;
	}
}
