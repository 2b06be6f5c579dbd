/*
 * Builds a fixed block model on a 32×32 texture. The constructor creates one root renderer that
 * holds six boxes, then attaches seventeen child renderers to it; each child gets its own pivot, a
 * constant rotation and one or two boxes. Rendering draws only the root, so the children appear
 * only because they were attached to it, and no render argument other than scale affects the
 * result. The constructor uses setRotationAngle to fix each child's angles once.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelAerosmith extends ModelBase {
	/**
	 * Root of the hierarchy and the only renderer drawn directly; every cube_r field below is
	 * attached to it as a child.
	 */
	private final ModelRenderer bone;
	/**
	 * Children are named by number only; several of them form left/right pairs that share box
	 * sizes and use opposite z angles.
	 */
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

	public ModelAerosmith() {
		// The texture size must cover every box's UV layout: the 3×2×11 box at offset 0,0 needs
		// 2×(3+11)=28 by 11+2=13 texels, which fits in 32×32.
		field_78090_t = 32;
		field_78089_u = 32;

		bone = new ModelRenderer(this);
		// The root pivot's x of -0.4061 offsets the 0.4061 centre line that the boxes and child
		// pivots are laid out around, which puts the symmetry plane at x=0; for example, the first
		// box spans -1.5939 to 2.4061, centred on 0.4061.
		bone.func_78793_a(-0.4061F, 21.466F, -1.125F);
		bone.field_78804_l.add(new ModelBox(bone, 20, 16, -1.5939F, -3.766F, -5.425F, 4, 2, 0, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0939F, -3.466F, -4.375F, 3, 2, 11, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 4, 22, -0.0939F, -3.066F, -5.375F, 1, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 16, 13, -3.0939F, -7.466F, 3.625F, 2, 0, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 17, 24, -0.5939F, -3.966F, -3.375F, 2, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 7, 25, -0.5939F, -4.966F, -2.375F, 2, 1, 3, 0.0F, false));

		// Each child is created, given a pivot, attached to bone, given angles and then given
		// boxes; an unattached child would never be drawn, because render only draws bone.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.7F, -0.5F, -0.325F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 2, 0, -1.5F, 0.5F, -0.5F, 1, 0, 2, 0.0F, false));

		// cube_r2 and cube_r9 mirror each other: their pivots -2.3939 and 3.2061 average to
		// 0.4061, their angles are ±0.9163 rad (about 52.5°), and this left copy sets the last
		// ModelBox argument to true so its texture is flipped.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-2.3939F, -3.566F, 4.625F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.9163F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 18, 19, -0.5F, 0.0F, -1.0F, 1, 2, 2, 0.0F, true));

		// cube_r3 and cube_r4 are another mirrored pair: pivots -3.143 and 3.9551 average to
		// 0.4061, and the angles are ±0.8727 rad (about 50°).
		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-3.143F, -4.1952F, 4.625F);
		bone.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -0.8727F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 6, 18, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, true));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(3.9551F, -4.1952F, 4.625F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, 0.8727F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 6, 18, -0.5F, -1.0F, -1.0F, 1, 2, 2, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		// cube_r5 and cube_r6 form an unrotated pair with two boxes each; only this left side
		// flips its textures.
		cube_r5.func_78793_a(-4.8879F, -1.1F, -0.4625F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 0, -0.5F, -1.0F, -0.2625F, 1, 1, 1, 0.0F, true));
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 20, 13, -0.5F, 0.0F, -1.2375F, 1, 1, 2, 0.0F, true));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(5.7F, -1.1F, -0.4625F);
		bone.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 0, -0.5F, -1.0F, -0.2625F, 1, 1, 1, 0.0F, false));
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 20, 13, -0.5F, 0.0F, -1.2375F, 1, 1, 2, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(1.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.0F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 17, 0, -1.5F, -0.5F, -1.5F, 1, 1, 3, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(1.0F, -1.0F, 0.0F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, 0.0F, 0.0F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 16, 19, -1.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(3.2061F, -3.566F, 4.625F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.0F, 0.9163F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 18, 19, -0.5F, 0.0F, -1.0F, 1, 2, 2, 0.0F, false));

		// cube_r10 and cube_r16 are mirrored by placement rather than by a flag: the box starts at
		// -0.5 here and at -1.5 there, so relative to 0.4061 the two boxes span -4.594..-2.594 and
		// 2.594..4.594.
		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-3.6879F, -1.9F, 0.0F);
		bone.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 17, 4, -0.5F, -0.5F, -1.5F, 2, 1, 2, 0.0F, false));

		// cube_r11/cube_r12 and cube_r13/cube_r17 are two pairs tilted by ±0.3491 rad (about 20°);
		// the second pair repeats the same 3×1×2 box shifted 0.3 in y and 0.1 in z.
		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(1.7615F, -2.6829F, -0.125F);
		bone.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.0F, 0.3491F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 7, -1.5F, -0.5F, -1.5F, 3, 1, 2, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-0.9493F, -2.6829F, -0.125F);
		bone.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, 0.0F, -0.3491F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 4, -1.5F, -0.5F, -1.5F, 3, 1, 2, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-0.9493F, -2.3829F, -0.025F);
		bone.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, 0.0F, -0.3491F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 4, -1.5F, -0.5F, -1.5F, 3, 1, 2, 0.0F, false));

		// cube_r14 and cube_r15 are tilted by ±0.4363 rad (about 25°); their box x starts of -2.5
		// and -1.5 make the 4-wide boxes span -8.242..-4.242 and 4.242..8.242 around the centre
		// line.
		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-5.336F, -2.5871F, -0.05F);
		bone.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.0F, 0.0F, 0.4363F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 10, 16, -2.5F, -0.5F, -1.5F, 4, 1, 2, 0.0F, true));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(6.1482F, -2.5871F, -0.05F);
		bone.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, 0.0F, 0.0F, -0.4363F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 10, 16, -1.5F, -0.5F, -1.5F, 4, 1, 2, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(4.5F, -1.9F, 0.0F);
		bone.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, 0.0F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 17, 7, -1.5F, -0.5F, -1.5F, 2, 1, 2, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(1.7615F, -2.3829F, -0.025F);
		bone.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.0F, 0.0F, 0.3491F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 7, -1.5F, -0.5F, -1.5F, 3, 1, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only bone is drawn, and its children follow from the attachments made in the
		// constructor; the pose arguments are ignored, so nothing here animates the model.
		bone.func_78785_a(scale);
	}

	/**
	 * Writes the renderer's x, y and z rotation fields in that order, in radians.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
