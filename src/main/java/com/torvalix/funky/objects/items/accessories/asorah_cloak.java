/*
 * Builds a 128 by 128 textured cloak model from one root renderer, bone, and twenty-two child
 * renderers; the constructor gives each child a position, angles and one or two ModelBox cuboids.
 * Most children come in left and right pairs whose first position values add up to -20 and whose
 * angles differ only in sign, so each pair mirrors about x = -10 in bone's frame. Callers build
 * the model once and then call render with a scale, which is handed only to bone.
 */
package com.torvalix.funky.objects.items.accessories;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class asorah_cloak extends ModelBase {
	/**
	 * Root of the part tree: every cube_rN is passed to bone.func_78792_a in the constructor, and
	 * render calls nothing else.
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

	public asorah_cloak() {
		// Every texture offset below must keep its box's strip inside this grid. For example, the
		// 19x8x2 box at (0,16) takes 2*(19+2) = 42 columns and 2+8 = 10 rows, so it ends at v 26,
		// which is where cube_r22's 19x8x2 box starts.
		field_78090_t = 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		bone.func_78793_a(10.0F, -2.0F, 4.0F);


		// Pairs with cube_r16: their x values -7.825 and -12.175 sum to -20, and their z angles
		// are +3.1416 and -3.1416, a half turn either way.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-7.825F, 2.5F, -7.225F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, 3.1416F);
		// ModelBox takes the owner, texture u and v, the corner relative to the part, the size in
		// whole pixels, an inflation of 0 and a mirror flag of false.
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 7, 45, -2.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

		// cube_r2 and cube_r4 turn a quarter turn (1.5708) about y in opposite directions, so
		// their 9x4x1 slabs run front to back; -5.125 and -14.875 again sum to -20.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-5.125F, 2.5F, -7.075F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 1.5708F, 3.1416F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 16, -8.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

		// cube_r3 has no mirrored partner, so editing it needs no matching edit on the other side.
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-12.075F, 2.5F, -0.225F);
		bone.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -3.1416F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 40, 34, -6.0F, -1.5F, -1.0F, 8, 4, 2, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-14.875F, 2.5F, -7.075F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, -1.5708F, -3.1416F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 42, 28, -1.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

		// cube_r5 to cube_r14 form two fans of 1-wide boxes; the z angles on the positive side
		// step 1.2217, 1.6144, 1.9199, 2.3562, 2.6616 going outward, and the other side uses the
		// same angles negated.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(7.4401F, 5.6285F, 0.2F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, 2.6616F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 24, 45, 0.0F, -1.0F, -7.0F, 1, 6, 5, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-27.4401F, 5.6285F, 0.2F);
		bone.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, -2.6616F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 47, 3, -1.0F, -1.0F, -7.0F, 1, 6, 5, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-27.2527F, 3.3148F, 0.2F);
		bone.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.0F, -2.3562F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 58, -1.0F, 3.0F, -7.0F, 1, 2, 5, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(7.2527F, 3.3148F, 0.2F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, 0.0F, 2.3562F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 54, 0, 0.0F, 3.0F, -7.0F, 1, 2, 5, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-26.5363F, 0.8053F, 0.2F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.0F, -1.9199F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 19, 56, -1.0F, 3.0F, -7.0F, 1, 2, 5, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(6.5363F, 0.8053F, 0.2F);
		bone.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, 0.0F, 1.9199F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 54, 9, 0.0F, 3.0F, -7.0F, 1, 2, 5, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-24.8349F, -0.7739F, 0.2F);
		bone.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.0F, -1.6144F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 12, 58, -1.0F, 3.0F, -7.0F, 1, 2, 5, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(4.8349F, -0.7739F, 0.2F);
		bone.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, 0.0F, 1.6144F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 55, 55, 0.0F, 3.0F, -7.0F, 1, 2, 5, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-18.9F, -0.65F, 0.2F);
		bone.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, 0.0F, -1.2217F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 36, 49, -1.0F, -1.0F, -7.0F, 1, 6, 5, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-1.1F, -0.65F, 0.2F);
		bone.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0F, 0.0F, 1.2217F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 48, 49, 0.0F, -1.0F, -7.0F, 1, 6, 5, 0.0F, false));

		// cube_r15 also stands alone; its 13-wide box spans -1 to 12 before the half turn.
		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(-5.8F, 3.4F, -7.1F);
		bone.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0F, 0.0F, -3.1416F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 40, 21, -1.0F, -0.5F, 1.0F, 13, 2, 5, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-12.175F, 2.5F, -7.225F);
		bone.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, 0.0F, -3.1416F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 19, 45, -1.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

		// Long 19x1x7 strips; cube_r18's box runs from -19 to 0 rather than 0 to 19, so with the
		// angle's sign flipped it extends away from the middle, as cube_r17's does.
		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.05F, 0.0F, 1.0F);
		bone.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, 0.0F, 1.2217F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 0, 0.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(-20.05F, 0.0F, 1.0F);
		bone.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, 0.0F, -1.2217F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 8, -19.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(-1.1F, 0.35F, 0.2F);
		bone.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.0F, 0.0F, 1.2217F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 0, 45, 0.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(-18.9F, 0.35F, 0.2F);
		bone.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, 0.0F, -1.2217F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 12, 45, -1.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

		// Two 19x8 panels, 1 deep at z -2 and 2 deep at z -8, leaving z -6 to -2 open; the (0,36)
		// box needs 1+8 = 9 rows, ending at v 45 where cube_r19's box begins.
		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.0F, 0.0F, 1.2217F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 0, 36, 0.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 0, 16, 0.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));

		// Mirror of cube_r21: x values 0 and -20, negated angle, boxes shifted to -19.
		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(-20.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.0F, 0.0F, -1.2217F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 40, 40, -19.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 0, 26, -19.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));
	}

	public void render(float scale) {
		// Takes only a scale and passes it to bone alone, so the children are reached only through
		// what bone was given in the constructor.
		bone.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angle fields with no clamping or conversion; the values passed are
	 * radians, e.g. 3.1416 for a half turn.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
