/*
 * Builds a static mesh of 23 angled box groups that all hang under one root part, and draws it as
 * a single unit. The constructor places the root first. For each group it then sets a pivot
 * measured from the root, attaches the group, fixes its angles through setRotationAngle and
 * appends its boxes. func_78088_a draws only the root, which carries every group with it, so a
 * change to bone's pivot or angles moves the whole model. Groups pivoted on the negative-x side
 * either hold both halves themselves or have a twin with the pivot x and the y and z angles
 * negated, and their negative-x boxes set the mirror flag.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHorus extends ModelBase {
	/**
	 * Root of the model: every cube_r field is attached to it, so its pivot is the origin for all
	 * the child pivots below.
	 */
	private final ModelRenderer bone;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;

	public ModelHorus() {
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 0.5637F, 0.9354F);
		// The root's own box, spanning x -1.4 to 1.6 from the root pivot.
		bone.field_78804_l.add(new ModelBox(bone, 12, 25, -1.4F, 13.0155F, 0.6594F, 3, 6, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r1);
		// One tilt is shared by the eight 1x1x3 boxes below, which differ only in y and in texture
		// offset. Their list order does not change placement, because each box carries its own
		// coordinates.
		setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 22, 29, -0.5F, 3.5F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 7, 30, -0.5F, 4.9F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 32, -0.5F, 6.5F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 13, -0.5F, 8.0F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 27, 32, -0.5F, 9.4F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 29, -0.5F, 12.3F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 12, 33, -0.5F, 10.9F, 0.025F, 1, 1, 3, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 33, 18, -0.5F, 2.0F, 0.025F, 1, 1, 3, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.2618F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 24, 0, -0.5F, -0.7F, -0.175F, 1, 1, 3, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 22, 25, -0.5F, 0.7F, -0.175F, 1, 1, 3, 0.0F, false));
		// This box and the next span x 1.4 to 2.4 and -2.4 to -1.4, a symmetric pair inside one
		// group that share a single set of angles.
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 5, 26, 1.4F, -4.7F, -3.775F, 1, 1, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 17, 33, -2.4F, -4.7F, -3.775F, 1, 1, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 23, 19, -0.5F, -2.2F, -0.175F, 1, 1, 3, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -2.0F, -6.2F, -4.775F, 4, 4, 7, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 24, 11, -1.0F, -2.2F, -0.775F, 2, 4, 2, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-6.4207F, 3.4488F, 0.2741F);
		bone.func_78792_a(cube_r3);
		// Left twin of cube_r19: same x angle, with the pivot x and the y and z angles negated.
		setRotationAngle(cube_r3, 0.1407F, -0.4119F, 0.1193F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 5, 38, -4.1936F, -0.2991F, -1.4925F, 1, 1, 3, 0.0F, true));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 34, 37, -3.1936F, -0.2991F, -0.4925F, 4, 1, 1, 0.0F, true));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-6.6724F, 3.3695F, 0.5359F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.1309F, 0.0F, 0.0F);
		// Both halves share one pivot at x -6.6724, which the offsets cancel. 0.6724 puts this
		// 4-wide box at x -6 to -2, and 8.6724 puts its twin at 2 to 6. Each pair reuses one
		// texture offset and differs only in the mirror flag.
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 37, 33, 0.6724F, -0.1697F, -0.4925F, 4, 1, 1, 0.0F, true));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 39, 22, 3.6724F, -1.0653F, -1.0744F, 1, 3, 2, 0.0F, true));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 19, 39, 3.6724F, 2.9347F, -1.0744F, 1, 3, 2, 0.0F, true));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 13, 39, 3.6724F, 6.9347F, -1.0744F, 1, 3, 2, 0.0F, true));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 13, 39, 8.6724F, 6.9347F, -1.0744F, 1, 3, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 19, 39, 8.6724F, 2.9347F, -1.0744F, 1, 3, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 39, 22, 8.6724F, -1.0653F, -1.0744F, 1, 3, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 37, 33, 8.6724F, -0.1697F, -0.4925F, 4, 1, 1, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-7.1724F, 7.7124F, 0.5359F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 1.6151F, -0.1744F, -0.0077F);
		// Mirrors cube_r17: from pivot -7.1724, the 1-wide box at -3.6914 spans about -10.86 to
		// -9.86, and cube_r17's box at 2.6914 from pivot 7.1724 spans 9.86 to 10.86.
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 36, -3.6914F, -0.3302F, -1.5F, 1, 1, 3, 0.0F, true));
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 37, 13, -2.6914F, -0.3302F, -0.5F, 4, 1, 1, 0.0F, true));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-7.1724F, 7.7124F, 0.5359F);
		bone.func_78792_a(cube_r6);
		// Shares cube_r5's pivot but not its angles, so these boxes tilt about x only.
		setRotationAngle(cube_r6, 1.6144F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 12, 37, 1.1724F, -0.1131F, -0.5F, 4, 1, 1, 0.0F, true));
		// From pivot x -7.1724, offsets 1.1724 and 9.1724 place the two 4-wide boxes at x -6 to -2
		// and 2 to 6.
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 12, 37, 9.1724F, -0.1131F, -0.5F, 4, 1, 1, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-4.1841F, 20.4464F, -2.1869F);
		bone.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.0949F, -0.1231F, 0.124F);
		// Left twin of cube_r15, with the pivot x and the y and z angles negated.
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 34, 25, -3.4414F, -0.3302F, -1.5F, 1, 1, 3, 0.0F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-6.1149F, 20.4011F, -2.4413F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -0.1179F, -0.6439F, 0.1833F);
		// The box is centred on its pivot, so cube_r14 repeats it unchanged and only the pivot and
		// angles are reflected.
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 20, 33, -0.5F, -0.5F, -1.5F, 1, 1, 3, 0.0F, true));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-5.5649F, 18.9666F, 0.2551F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 1.0634F, -0.6489F, -0.5826F);
		// The span -2.6914 to 1.3086 reflects to -1.3086 to 2.6914 in cube_r16, which is why the
		// two start values differ.
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 36, 8, -2.6914F, -0.3302F, -0.5F, 4, 1, 1, 0.0F, true));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-6.1724F, 18.3124F, 0.7359F);
		bone.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.7854F, 0.0F, 0.0F);
		// From pivot x -6.1724, offsets 1.1724 and 7.1724 give boxes at x -5 to -1 and 1 to 5.
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 33, 6, 1.1724F, -0.1131F, -0.5F, 4, 1, 1, 0.0F, true));
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 33, 6, 7.1724F, -0.1131F, -0.5F, 4, 1, 1, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-7.1724F, 11.5124F, 1.4609F);
		bone.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.7777F, -0.1231F, 0.124F);
		// Same pivot as cube_r12 but with its own y and z tilt, so these boxes angle away from the
		// level ones in cube_r12.
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 29, 37, -3.6914F, -0.3302F, -1.5F, 1, 1, 3, 0.0F, true));
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 37, 29, -2.6914F, -0.3302F, -0.5F, 4, 1, 1, 0.0F, true));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-7.1724F, 11.5124F, 1.4609F);
		bone.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.7854F, 0.0F, 0.0F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 22, 37, 1.1724F, -0.1131F, -0.5F, 4, 1, 1, 0.0F, true));
		// From pivot x -7.1724, offsets 1.1724 and 9.1724 give boxes at x -6 to -2 and 2 to 6.
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 22, 37, 9.1724F, -0.1131F, -0.5F, 4, 1, 1, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, -9.4806F, 4.0433F);
		bone.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.5672F, 0.0F, 0.0F);
		// Pivot at x 0 with a box from -1 to 1, so this group sits on the centre line and has no
		// twin; cube_r20, cube_r22 and cube_r23 follow the same pattern.
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 15, 0, -1.0F, -0.5F, -2.5F, 2, 1, 5, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(6.1149F, 20.4011F, -2.4413F);
		bone.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, -0.1179F, 0.6439F, -0.1833F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 20, 33, -0.5F, -0.5F, -1.5F, 1, 1, 3, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(4.1841F, 20.4464F, -2.1869F);
		bone.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -0.0949F, 0.1231F, -0.124F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 34, 25, 2.4414F, -0.3802F, -1.5F, 1, 1, 3, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(5.5649F, 18.9666F, 0.2551F);
		bone.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 1.0634F, 0.6489F, 0.5826F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 36, 8, -1.3086F, -0.3302F, -0.5F, 4, 1, 1, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(7.1724F, 7.7124F, 0.5359F);
		bone.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 1.6151F, 0.1744F, 0.0077F);
		// Same boxes as cube_r5, reflected and listed in the opposite order, which does not affect
		// where they land.
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 37, 13, -1.3086F, -0.3302F, -0.5F, 4, 1, 1, 0.0F, false));
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 36, 2.6914F, -0.3302F, -1.5F, 1, 1, 3, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(7.1724F, 11.5124F, 1.4609F);
		bone.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.7777F, 0.1231F, -0.124F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 37, 29, -1.3086F, -0.3302F, -0.5F, 4, 1, 1, 0.0F, false));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 29, 37, 2.6914F, -0.3302F, -1.5F, 1, 1, 3, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(6.4207F, 3.4488F, 0.2741F);
		bone.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.1407F, 0.4119F, -0.1193F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 34, 37, -0.8064F, -0.2991F, -0.4925F, 4, 1, 1, 0.0F, false));
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 5, 38, 3.1936F, -0.2991F, -1.4925F, 1, 1, 3, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(0.0F, -7.177F, 0.8981F);
		bone.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.7418F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 14, 19, -1.0F, -0.5F, -3.5F, 2, 1, 5, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(-0.025F, -0.7147F, -7.1972F);
		bone.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.384F, 0.0F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 14, 11, -1.0F, -1.6469F, -3.008F, 2, 2, 6, 0.0F, false));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.0F, 17.8155F, 3.7594F);
		bone.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, -0.48F, 0.0F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 22, 6, -2.0F, 1.0F, -3.1F, 4, 2, 3, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(0.0F, 11.9038F, 1.2679F);
		bone.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.1309F, 0.0F, 0.0F);
		// The 12-tall box starts 10.4674 above a pivot at y 11.9038, so before the tilt its top
		// sits at y 1.4364 from the root pivot.
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 11, -2.0F, -10.4674F, -1.2033F, 4, 12, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// One call draws bone and, through it, all 23 attached groups.
		bone.func_78785_a(scale);
	}

	/**
	 * Writes the three rotation fields directly, and the constructor calls it once for each group
	 * before any render.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
