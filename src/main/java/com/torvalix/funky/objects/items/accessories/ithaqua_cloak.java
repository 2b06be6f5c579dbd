/*
 * Builds a fixed box model and draws it at a given scale. The constructor creates one root, bone,
 * and hangs every other ModelRenderer under it through func_78792_a, with cube_r13 one level
 * deeper via bone2. It also sets each part's pivot and angles and fills its field_78804_l list
 * with ModelBox entries. Because the whole tree descends from bone, render draws only bone.
 */
package com.torvalix.funky.objects.items.accessories;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ithaqua_cloak extends ModelBase {
	/**
	 * bone is the single root and the only part that render draws directly.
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
	private final ModelRenderer bone2;
	private final ModelRenderer cube_r13;

	public ithaqua_cloak() {
		field_78090_t = 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		// The pivot at x = 10 offsets the whole tree. Child pivots near x = -10 land back near x =
		// 0; for example, bone2 at -10.175 ends up at 10 - 10.175 = -0.175.
		bone.func_78793_a(10.0F, -2.0F, 4.0F);


		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-7.825F, 2.5F, -7.225F);
		bone.func_78792_a(cube_r1);
		// 3.1416 is π to four places, a half turn about z, so the box is flipped in both x and y.
		setRotationAngle(cube_r1, 0.0F, 0.0F, 3.1416F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 45, 8, -2.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-5.125F, 2.5F, -7.075F);
		bone.func_78792_a(cube_r2);
		// cube_r2 and cube_r4 sit at x = -5.125 and x = -14.875, each 4.875 from -10, and use
		// opposite y turns of ±1.5708 (π/2), so they form matching side strips.
		setRotationAngle(cube_r2, 0.0F, 1.5708F, 3.1416F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 16, -8.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-12.075F, 2.5F, -0.225F);
		bone.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -3.1416F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 42, 28, -6.0F, -1.5F, -0.975F, 8, 4, 2, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-14.875F, 2.5F, -7.075F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, -1.5708F, -3.1416F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 45, -1.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-5.8F, 3.4F, -7.1F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, -3.1416F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 40, 21, -1.0F, -0.5F, 1.0F, 13, 2, 5, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-12.175F, 2.5F, -7.225F);
		bone.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, -3.1416F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 22, 45, -1.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.05F, 0.0F, 1.0F);
		bone.func_78792_a(cube_r7);
		// cube_r7/r8, r9/r10 and r11/r12 are mirrored pairs around x = -10. r7/r8, for example,
		// have pivots at 0.05 and -20.05, z angles of +1.2217 and -1.2217, and box x ranges of
		// 0..19 and -19..0.
		setRotationAngle(cube_r7, 0.0F, 0.0F, 1.2217F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 0, 0.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-20.05F, 0.0F, 1.0F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, 0.0F, -1.2217F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 0, 8, -19.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-1.1F, 0.35F, 0.2F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.0F, 1.2217F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 15, 45, 0.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-18.9F, 0.35F, 0.2F);
		bone.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, 0.0F, -1.2217F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 27, 45, -1.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.0F, 1.2217F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 36, 0.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
		// Two boxes share one renderer because they need the same tilt; this one spans z -8..-6,
		// six units further along -z than the first at -2..-1.
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 16, 0.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-20.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, 0.0F, -1.2217F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 40, 36, -19.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 26, -19.0F, 3.0F, -8.125F, 19, 8, 2, 0.0F, false));

		bone2 = new ModelRenderer(this);
		// bone2 adds no boxes; it only moves cube_r13's pivot to near the model's centre line.
		bone2.func_78793_a(-10.175F, 1.0F, 1.745F);
		bone.func_78792_a(bone2);


		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
		bone2.func_78792_a(cube_r13);
		// The angle -2.3126 turns all five boxes together about z. Around the 3 by 3 box at x
		// -1.45..1.55 and y -1.5..1.5, the other four sit above (y -4.5..-1.5), below (y
		// 1.5..4.5), right (x 1.325..4.325) and left (x -4.475..-1.475), forming a cross.
		setRotationAngle(cube_r13, 0.0F, 0.0F, -2.3126F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 8, -0.45F, -4.5F, -0.97F, 1, 3, 2, 0.0F, false));
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 34, 45, 1.325F, -0.5F, -0.945F, 3, 1, 2, 0.0F, false));
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 0, -0.45F, 1.5F, -0.97F, 1, 3, 2, 0.0F, false));
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 45, 0, -1.45F, -1.5F, -0.97F, 3, 3, 2, 0.0F, false));
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 44, 45, -4.475F, -0.5F, -1.145F, 3, 1, 2, 0.0F, false));
	}

	/**
	 * Only bone is drawn, so a new part must be attached under bone or bone2, or drawn here, to
	 * appear.
	 */
	public void render(float scale) {
		bone.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angles of the given part; the constructor calls it once per rotated
	 * part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
