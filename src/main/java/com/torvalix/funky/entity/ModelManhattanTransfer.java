/*
 * Builds a small fixed model from two root renderers and twelve rotated children, and draws both
 * roots each frame. bb_main carries three boxes directly and has cube_r1 to cube_r12 attached
 * under it, placed in pairs on opposite sides in x or in z. bone is positioned and turned but is
 * not attached to bb_main, so it is drawn as a second, independent root. All positions, angles and
 * boxes are set in the constructor.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelManhattanTransfer extends ModelBase
{
	private final ModelRenderer bone;
	private final ModelRenderer bb_main;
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

	public ModelManhattanTransfer() {
		// Set before any renderer is created, since each renderer takes the model's texture size
		// when constructed.
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		bone.func_78793_a(4.3F, 8.6019F, -1.2721F);
		// A turn of π/2 about y; bone is not attached to bb_main, so this turn applies to bone
		// alone.
		setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);

		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// Boxes added straight to bb_main have no extra rotation; with bb_main placed at y 24, a
		// 4-high box starting at y -16 spans y 8 to 12.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 28, -2.0F, -16.0F, -2.0F, 4, 4, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 0, -0.5F, -12.0F, 1.0F, 1, 2, 1, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 21, -0.5F, -12.0F, -2.0F, 1, 2, 1, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(5.0F, -14.7552F, -0.1411F);
		bb_main.func_78792_a(cube_r1);
		// cube_r1 and cube_r4 have z angles of 1.309 and -1.309 and boxes spanning -1.4922 to
		// 0.5078 and -0.5078 to 1.4922, mirror images about their own positions at x 5.0 and -4.7.
		setRotationAngle(cube_r1, 0.0F, 0.0F, 1.309F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 4, -1.4922F, 0.4947F, 0.5F, 2, 1, 1, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 7, -1.4922F, 0.4947F, -1.5F, 2, 1, 1, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(4.7F, -14.7552F, -0.1411F);
		bb_main.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, 0.2182F);
		// cube_r2 and cube_r5 are mirrored: positions at x 4.7 and -4.7, z angles 0.2182 and
		// -0.2182, and 8-wide boxes from -2.4978 to 5.5022 and from -5.5022 to 2.4978.
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -2.4978F, 0.6139F, -3.0F, 8, 1, 6, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(4.7F, -14.7552F, -0.1411F);
		bb_main.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -0.7854F);
		// Paired with cube_r6 the same way: z angles -0.7854 and 0.7854 (π/4), and 6-wide boxes
		// from -2.8677 to 3.1323 and from -3.1323 to 2.8677.
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 22, 1, -2.8677F, -2.3654F, -3.05F, 6, 1, 6, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-4.7F, -14.7552F, -0.1411F);
		bb_main.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, -1.309F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 0, -0.5078F, 0.4947F, 0.5F, 2, 1, 1, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 2, -0.5078F, 0.4947F, -1.5F, 2, 1, 1, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-4.7F, -14.7552F, -0.1411F);
		bb_main.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, -0.2182F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 7, -5.5022F, 0.6139F, -3.0F, 8, 1, 6, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-4.7F, -14.7552F, -0.1411F);
		bb_main.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, 0.7854F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 22, 8, -3.1323F, -2.3654F, -3.05F, 6, 1, 6, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.05F, -16.5213F, 0.6666F);
		bb_main.func_78792_a(cube_r7);
		// cube_r7 and cube_r12, cube_r8 and cube_r11, and cube_r9 and cube_r10 pair front to back:
		// their z positions (0.6666 and -0.6166, 3.7529 and -3.7029) average 0.025, and the middle
		// angle changes sign within each pair.
		setRotationAngle(cube_r7, -1.5708F, -0.7854F, 1.5708F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 22, 15, -5.7426F, 2.7426F, -3.0F, 6, 1, 6, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.05F, -17.1213F, 0.6666F);
		bb_main.func_78792_a(cube_r8);
		// 1.3526 is 1.5708 minus 0.2182, the tilt used on cube_r2 and cube_r5.
		setRotationAngle(cube_r8, 1.5708F, -1.3526F, -1.5708F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 0, 14, -11.3426F, 1.7426F, -2.95F, 8, 1, 6, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(0.0F, -14.9731F, -3.7029F);
		bb_main.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 1.5708F, -0.2618F, -1.5708F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 9, -1.0F, -0.5F, -1.5F, 2, 1, 1, 0.0F, false));
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 11, -1.0F, -0.5F, 0.5F, 2, 1, 1, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, -14.9731F, 3.7529F);
		bb_main.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, -1.5708F, 0.2618F, -1.5708F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 14, -1.0F, -0.5F, -1.5F, 2, 1, 1, 0.0F, false));
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 16, -1.0F, -0.5F, 0.5F, 2, 1, 1, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.05F, -17.1213F, -0.6166F);
		bb_main.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, -1.5708F, 1.3526F, -1.5708F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 21, -11.3426F, 1.7426F, -3.05F, 8, 1, 6, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.05F, -16.5213F, -0.6166F);
		bb_main.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 1.5708F, 0.7854F, 1.5708F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 22, 22, -5.7426F, 2.7426F, -3.0F, 6, 1, 6, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// bone and bb_main are separate roots, so each must be rendered here; every cube_r
		// renderer is drawn through bb_main with the same scale.
		bone.func_78785_a(scale);
		bb_main.func_78785_a(scale);
	}

	/**
	 * Overwrites the renderer's three angle fields with the given values; it is used on bone and
	 * each cube_r renderer but not on bb_main, and since boxes do not read these fields, calling
	 * it before or after adding boxes gives the same result.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		//underlying method to set rotation
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
