/*
 * Builds a fixed-pose box model: one root ModelRenderer, bone, carries twenty child renderers,
 * each with its own pivot, rotation and one to three textured boxes. The constructor does all the
 * work. It sets the texture size and places bone. Then, for each child, it creates it, offsets it,
 * attaches it under bone, rotates it through setRotationAngle and appends its boxes. Several
 * children form left-right pairs with equal X angles and negated Y and Z angles, some sharing one
 * UV cell with the mirror flag set on one side. Rendering draws only bone, which carries the
 * children with it.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTheFool extends ModelBase {
	/**
	 * Root part and parent of every cube_rN below: it is the only renderer drawn directly, so any
	 * transform on it moves the whole model.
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

	public ModelTheFool() {
		// These two 64 values give the texture size the UV offsets below are laid out in. They are
		// set before any ModelRenderer is built because each renderer reads them from the model
		// when constructed.
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		// Bone's pivot places the whole group. A child offset of 2.2 on X cancels this -2.2, so
		// children offset by 2.2, such as cube_r1, sit on X 0 of the model.
		bone.func_78793_a(-2.2F, 12.4404F, -4.7611F);


		// Every child follows the same steps: create, offset from bone, attach under bone, rotate,
		// then append boxes whose coordinates are in the child's rotated frame.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(2.2F, 2.8434F, 4.8798F);
		bone.func_78792_a(cube_r1);
		// 0.3054 rad is about 17.5 degrees of tilt about X.
		setRotationAngle(cube_r1, 0.3054F, 0.0F, 0.0F);
		// ModelBox arguments are owner, texture U and V, box corner, integer size, inflation and
		// mirror flag; this 1x2x1 box takes the UV cell starting at (19,11).
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 19, 11, -0.7F, -3.2212F, -7.5598F, 1, 2, 1, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 31, -1.7F, -4.4462F, -6.5598F, 3, 3, 3, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(2.2F, 2.8434F, 4.1048F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.3054F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 18, -0.6F, -6.1462F, -3.6598F, 1, 3, 1, 0.0F, false));

		// cube_r3 and cube_r6 are a pair: pivots at X 0 and 4.4, either side of 2.2, with the same
		// X angle and negated Y and Z angles.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.1446F, 0.27F, -1.0712F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 14, 22, -0.5F, -1.7F, -0.7F, 1, 3, 1, 0.0F, false));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 0, -1.8F, -1.15F, -0.7F, 1, 3, 1, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		// cube_r4 and cube_r5 pair the same way, since 3.4904 and 0.9096 average to 2.2.
		cube_r4.func_78793_a(3.4904F, -0.8459F, -0.4764F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.2835F, -0.1153F, 0.3762F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 23, 22, -0.5F, -1.5F, -0.55F, 1, 3, 1, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.9096F, -0.8459F, -0.4764F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.2835F, 0.1153F, -0.3762F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 28, -0.5F, -1.5F, -0.5F, 1, 3, 1, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(4.4F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.1446F, -0.27F, 1.0712F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 35, 0, -0.5F, -1.7F, -0.7F, 1, 3, 1, 0.0F, false));
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 9, 0.8F, -1.15F, -0.7F, 1, 3, 1, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(2.2F, 2.8434F, 4.1798F);
		bone.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.0844F, -0.1002F, -0.8684F);
		// A true mirror flag flips this box's UV mapping, letting it reuse the (19,0) cell that
		// cube_r9 maps unflipped.
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 19, 0, -7.4093F, -5.067F, 1.808F, 6, 2, 2, 0.0F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-5.8034F, 5.9665F, 6.6009F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -0.1074F, -0.0749F, -0.6068F);
		// A box's texture span is 2*(width+depth) by depth+height, so this 2x4x6 box covers U
		// 0..16 and V 44..54, inside the 64x64 sheet.
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 0, 44, -1.5F, -1.9F, -3.0F, 2, 4, 6, 0.0F, true));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(2.2F, 2.8434F, 4.1798F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -0.0844F, 0.1002F, 0.8684F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 19, 0, 1.4093F, -5.067F, 1.808F, 6, 2, 2, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(10.2034F, 5.9665F, 6.6009F);
		bone.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -0.1074F, 0.0749F, 0.6068F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 44, -0.5F, -1.9F, -3.0F, 2, 4, 6, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(6.8527F, 5.07F, -0.0167F);
		bone.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.9599F, 0.0F, 0.0F);
		// Both boxes share one pivot and one 0.9599 rad (about 55 degree) tilt; the second sits 9
		// units further toward -X.
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 8, 28, -1.3527F, -1.5F, 0.5418F, 2, 2, 2, 0.0F, false));
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 30, 4, -10.3527F, -1.5F, 0.5418F, 2, 2, 2, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(6.9027F, 5.095F, -0.0167F);
		bone.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.982F, -0.1733F, -0.2528F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 23, 24, -1.1272F, -1.5F, -4.0765F, 2, 2, 5, 0.0F, true));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(8.1227F, 7.3693F, -4.2521F);
		bone.func_78792_a(cube_r13);
		// 3.0764 rad is about 176 degrees, turning this part nearly upside down about X.
		setRotationAngle(cube_r13, 3.0764F, -0.1733F, -0.2528F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 29, 19, -1.075F, -1.0F, -2.5F, 2, 1, 3, 0.0F, true));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-4.1227F, 7.3693F, -4.2521F);
		bone.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 3.0764F, 0.1733F, 0.2528F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 29, 19, -0.925F, -1.0F, -2.5F, 2, 1, 3, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(-2.9027F, 5.095F, -0.0167F);
		bone.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.982F, 0.1733F, 0.2528F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 23, 24, -0.8728F, -1.5F, -4.0765F, 2, 2, 5, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(2.2F, 2.8434F, 4.1798F);
		bone.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, -0.1265F, -0.0338F, -0.2597F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 0, 28, -4.3494F, -4.612F, 0.808F, 2, 4, 4, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(2.2F, 2.8434F, 4.1798F);
		bone.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -0.1265F, 0.0338F, 0.2597F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 12, 29, 2.3494F, -4.612F, 0.808F, 2, 4, 4, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(2.2F, 2.8434F, 4.8798F);
		bone.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.6981F, 0.0F, 0.0F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 32, 23, 0.65F, -3.5168F, -4.1352F, 3, 3, 1, 0.0F, true));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 32, 23, -3.65F, -3.5168F, -4.1352F, 3, 3, 1, 0.0F, false));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 9, -3.7F, -3.5668F, -3.9852F, 7, 4, 5, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(2.2F, 2.8434F, 4.1798F);
		bone.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -0.9163F, 0.0F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 23, 43, -1.725F, -4.7107F, 1.0345F, 3, 3, 5, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(2.2F, 2.8434F, 4.1798F);
		bone.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -0.1309F, 0.0F, 0.0F);
		// This 7x4x5 box at (0,0) spans V 0..9, and cube_r18's 7x4x5 box at (0,9) starts right
		// below it.
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 0, -3.725F, -2.7609F, -0.892F, 7, 4, 5, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bone.func_78785_a(scale);
	}

	/**
	 * Writes raw X, Y and Z angles in radians onto the part, replacing any earlier rotation; the
	 * constructor calls it once per child.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
