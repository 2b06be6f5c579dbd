/*
 * Builds a fixed figure out of textured boxes in the constructor and draws it at a given scale.
 * The constructor makes each part and gives it a pivot with func_78793_a. Angled sub-parts are
 * hung under a parent with func_78792_a, get their angles through setRotationAngle, and then have
 * boxes appended to field_78804_l. func_78088_a draws only the seven top-level parts, so each
 * sub-part shows up only through the parent it was attached to.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelEntitySFR extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer body_r1;
	private final ModelRenderer body_r2;
	private final ModelRenderer leftArm;
	private final ModelRenderer leftArm_r1;
	private final ModelRenderer rightArm;
	private final ModelRenderer rightArm_r1;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightLeg;
	private final ModelRenderer rightLeg_r1;
	private final ModelRenderer fakearms;
	private final ModelRenderer rightArm_r2;
	private final ModelRenderer rightArm_r3;

	public ModelEntitySFR() {
		field_78090_t = 128;
		field_78089_u = 128;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 26, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.field_78804_l.add(new ModelBox(body, 32, 26, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

		body_r1 = new ModelRenderer(this);
		body_r1.func_78793_a(0.5F, 6.0F, 4.0F);
		body.func_78792_a(body_r1);
		setRotationAngle(body_r1, 0.0F, -0.8727F, 0.0F);
		// A ModelBox takes a texture offset, a corner measured from its part's pivot, an integer
		// size, an inflation and a mirror flag. Here the 18-wide panel runs from x -4 to 14, so
		// from the pivot at 0.5 it covers -3.5 to 14.5 before the y turn.
		body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 0, -4.0F, -6.0F, -2.0F, 18, 12, 1, 0.0F, false));

		body_r2 = new ModelRenderer(this);
		body_r2.func_78793_a(-0.5F, 6.0F, 4.0F);
		body.func_78792_a(body_r2);
		setRotationAngle(body_r2, 0.0F, 0.8727F, 0.0F);
		// Reflection of body_r1: the pivot x and the y angle are negated, and the box runs from
		// -14 to 4. From the pivot at -0.5 that covers -14.5 to 3.5.
		body_r2.field_78804_l.add(new ModelBox(body_r2, 0, 13, -14.0F, -6.0F, -2.0F, 18, 12, 1, 0.0F, false));

		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);


		leftArm_r1 = new ModelRenderer(this);
		leftArm_r1.func_78793_a(-1.0F, 4.0F, 0.2F);
		leftArm.func_78792_a(leftArm_r1);
		setRotationAngle(leftArm_r1, 0.0F, 0.0F, 0.0F);
		// Positions add up through both pivots: -5 from leftArm, plus -1 here, plus the box's -2
		// to 2 puts this arm at x -8 to -4.
		leftArm_r1.field_78804_l.add(new ModelBox(leftArm_r1, 32, 42, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.0F, false));

		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(5.0F, 2.0F, 0.0F);


		rightArm_r1 = new ModelRenderer(this);
		rightArm_r1.func_78793_a(-5.0F, 4.1F, 0.2F);
		rightArm.func_78792_a(rightArm_r1);
		setRotationAngle(rightArm_r1, 0.0F, 0.0F, 0.0F);
		// The same sum on this side gives 5 - 5 + 4, so the box spans x 4 to 8, the reflection of
		// the other arm about x 0.
		rightArm_r1.field_78804_l.add(new ModelBox(rightArm_r1, 48, 42, 4.0F, -6.0F, -2.0F, 4, 12, 4, 0.0F, false));

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 38, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);


		rightLeg_r1 = new ModelRenderer(this);
		rightLeg_r1.func_78793_a(0.15F, 9.1962F, 0.9679F);
		rightLeg.func_78792_a(rightLeg_r1);
		setRotationAngle(rightLeg_r1, 0.0218F, 0.0F, 0.0F);
		// The pivot sits low in the leg and the box reaches 9.2 above it, so the small x tilt
		// swings the leg about a low point. Its top lands at y -0.0038 relative to rightLeg, level
		// with leftLeg's 0.
		rightLeg_r1.field_78804_l.add(new ModelBox(rightLeg_r1, 52, 12, -2.0F, -9.2F, -2.8F, 4, 12, 4, 0.0F, false));

		fakearms = new ModelRenderer(this);
		fakearms.func_78793_a(-0.3F, 4.3F, -4.0F);


		rightArm_r2 = new ModelRenderer(this);
		rightArm_r2.func_78793_a(-1.8F, 4.6F, 0.0F);
		fakearms.func_78792_a(rightArm_r2);
		setRotationAngle(rightArm_r2, -1.0218F, -0.5431F, -0.2568F);
		rightArm_r2.field_78804_l.add(new ModelBox(rightArm_r2, 16, 42, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.0F, false));

		rightArm_r3 = new ModelRenderer(this);
		rightArm_r3.func_78793_a(2.7F, 4.7F, 0.0F);
		fakearms.func_78792_a(rightArm_r3);
		// Uses the same x angle as rightArm_r2 with y and z negated, so the two boxes under
		// fakearms form a mirrored pair.
		setRotationAngle(rightArm_r3, -1.0218F, 0.5431F, 0.2568F);
		rightArm_r3.field_78804_l.add(new ModelBox(rightArm_r3, 0, 42, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {

		// Only top-level parts are called here, and a new top-level part needs its own call here
		// to be drawn.
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		leftArm.func_78785_a(scale);
		rightArm.func_78785_a(scale);
		leftLeg.func_78785_a(scale);
		rightLeg.func_78785_a(scale);
		fakearms.func_78785_a(scale);

	}


	/**
	 * Writes the three rotation fields directly, and the constructor calls it once for each
	 * sub-part before any render.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
