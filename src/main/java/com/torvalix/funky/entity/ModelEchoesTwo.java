/*
 * Builds a fixed client-side entity model on a 64 by 64 texture from boxes attached to one root
 * part, bb_main. The constructor puts six boxes straight on bb_main. It then creates twenty-four
 * child parts, each given its own angles through setRotationAngle and one or two boxes, and hangs
 * them under bb_main. func_78088_a draws the whole tree by drawing bb_main at the passed scale, so
 * every part must be attached before the first draw, which the constructor does. Nothing in the
 * class changes an angle after construction, so the pose is the same every frame.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelEchoesTwo extends ModelBase {
	/**
	 * Root part and the only one drawn directly; all twenty-four cube_r parts reach the screen
	 * through it.
	 */
	private final ModelRenderer bb_main;
	/**
	 * Each cube_rN is a separate renderer because rotation angles are stored per renderer, not per
	 * box, so any box that must be tilted needs a part of its own.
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
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer cube_r20;
	private final ModelRenderer cube_r21;
	private final ModelRenderer cube_r22;
	private final ModelRenderer cube_r23;
	private final ModelRenderer cube_r24;

	public ModelEchoesTwo() {
		// Texture width and height; every box's texture offset must fit inside them. Example: the
		// box at texture offset (42, 37) sized 2 by 2 by 5 uses a strip 2*(5+2) = 14 wide and 5+2
		// = 7 tall, ending at 56 and 44, both within 64.
		field_78090_t = 64;
		field_78089_u = 64;

		bb_main = new ModelRenderer(this);
		// Model y grows downward, so with the pivot at y 24 the negative box y values place
		// geometry above it. The first box spans y -13 to -9, which is model y 11 to 15.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		// ModelBox arguments are texture offset (u, v), the box's corner relative to its part's
		// pivot, its size in whole units, an inflation of 0 and no texture mirroring.
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 7, -2.0F, -13.0F, -3.25F, 4, 4, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.0F, -8.85F, -3.25F, 6, 3, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 15, -2.0F, -6.875F, -2.7F, 4, 3, 3, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 12, 11, -2.5F, -3.95F, -3.2F, 5, 1, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 12, 7, -2.475F, -12.05F, -2.1F, 5, 2, 2, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 27, 25, -1.0F, -3.4F, -2.65F, 2, 1, 3, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		// A child pivot of (0, 0, 0) is relative to bb_main, so this part turns about the same
		// point at model y 24. Boxes far from that point swing the most: this one sits at z 13.325
		// to 17.325.
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Attaching is what makes the part render at all, since func_78088_a draws only bb_main.
		bb_main.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.2749F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 17, 44, -0.375F, -0.2F, 13.325F, 1, 1, 4, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r2);
		// cube_r1 to cube_r4 hold boxes laid end to end along z, starting at 13.325, 8.45, 3.7 and
		// -1.2. Each is tilted by a different X angle (0.2749, 0.048, -0.0567, -0.2313), so the
		// run bends instead of staying straight.
		setRotationAngle(cube_r2, 0.048F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 4, 39, -0.875F, -3.175F, 8.45F, 2, 1, 5, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -0.0567F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 42, 37, -0.875F, -4.55F, 3.7F, 2, 2, 5, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.2313F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 30, 40, -1.45F, -5.15F, -1.2F, 3, 2, 5, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r5);
		// 0.7854 is a quarter of pi, a 45-degree tilt. Both cubes below share one texture offset
		// and differ only in x, so they render as a matching pair.
		setRotationAngle(cube_r5, -0.7854F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 25, 41, -1.675F, -6.0F, -10.55F, 1, 1, 1, 0.0F, false));
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 25, 41, 0.75F, -6.0F, -10.55F, 1, 1, 1, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r6);
		// cube_r6 and cube_r7 use opposite Z angles and x offsets on opposite sides (5.725 versus
		// -6.65), a near-mirror pair rather than an exact one.
		setRotationAngle(cube_r6, 0.0F, 0.0F, -0.2705F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 0, 5.725F, -8.775F, -1.05F, 1, 1, 1, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.0F, 0.0F, 0.2705F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 2, -6.65F, -8.775F, -1.05F, 1, 1, 1, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		// cube_r8 through cube_r14 pivot 0.125 higher than the other children, at model y 23.875.
		cube_r8.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r8);
		// -1.5708 is minus half of pi, a quarter turn about Y that lays the box's z depth along
		// the model's x axis. The z offset 8.075 here and -9.15 in cube_r9 therefore land on
		// opposite sides, each tipped by a Z angle of opposite sign.
		setRotationAngle(cube_r8, 0.0F, -1.5708F, 0.672F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 26, 16, -2.15F, -5.125F, 8.075F, 3, 5, 1, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, -1.5708F, -0.672F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 27, -2.15F, -5.125F, -9.15F, 3, 5, 1, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.1745F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 20, 0, -1.95F, -12.475F, 2.875F, 4, 6, 1, 0.0F, false));
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 14, 16, -2.45F, -12.775F, 3.1F, 5, 5, 1, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r11);
		// 3.1416 is a half turn about Z. cube_r11 and cube_r12 share their X and Z angles but
		// their Y angles differ in size as well as sign (0.7156 against -0.7287), so the pair is
		// close to symmetric, not exact.
		setRotationAngle(cube_r11, 2.9976F, 0.7156F, 3.1416F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 33, 0.15F, -12.05F, -4.375F, 2, 4, 1, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 2.9976F, -0.7287F, 3.1416F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 14, 33, -2.2F, -12.05F, -4.45F, 2, 4, 1, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r13);
		// cube_r13 and cube_r14 share the quarter turn about Y and use opposite X angles of
		// 0.1745, with z offsets 4.55 and -5.625.
		setRotationAngle(cube_r13, 0.1745F, -1.5708F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 21, -2.7F, -12.525F, 4.55F, 4, 5, 1, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(0.0F, -0.125F, 0.0F);
		bb_main.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, -0.1745F, -1.5708F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 20, 22, -2.7F, -12.525F, -5.625F, 4, 5, 1, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r15);
		setRotationAngle(cube_r15, -0.3316F, 0.0F, 0.685F);
		// Mirrors cube_r17 exactly: this box spans x -7.925 to -5.925 and cube_r17 spans 5.925 to
		// 7.925, with Z angles 0.685 and -0.685 and the same X angle. cube_r16 and cube_r18 pair
		// the same way.
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 18, 28, -7.925F, -1.8F, -2.725F, 2, 3, 2, 0.0F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, 0.0F, 0.685F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 26, 29, -7.925F, -4.95F, -2.1F, 2, 3, 2, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, -0.3316F, 0.0F, -0.685F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 30, 0, 5.925F, -1.8F, -2.725F, 2, 3, 2, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, 0.0F, -0.685F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 6, 32, 5.925F, -4.95F, -2.1F, 2, 3, 2, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r19);
		// cube_r19 with cube_r22 and cube_r20 with cube_r23 are left-right pairs on x 0.65 to 2.65
		// and -2.65 to -0.65 with Z angles of opposite sign. The first pair also shares an X angle
		// of 0.4581, though its y and z offsets differ slightly.
		setRotationAngle(cube_r19, 0.4581F, 0.0F, -0.1178F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 32, 20, 0.65F, -1.075F, -2.0F, 2, 3, 2, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, 0.0F, 0.0F, -0.1178F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 32, 32, 0.65F, -3.1F, -2.275F, 2, 3, 2, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.192F, 0.0F, 0.0F);
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 26, 7, -1.0F, -13.625F, -0.925F, 2, 2, 3, 0.0F, false));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.4581F, 0.0F, 0.1178F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 33, 5, -2.65F, -1.1F, -1.975F, 2, 3, 2, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.0F, 0.0F, 0.1178F);
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 33, 12, -2.65F, -3.1F, -2.275F, 2, 3, 2, 0.0F, false));

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(0.0F, 0.0F, 0.0F);
		bb_main.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, 0.1047F, 0.0F, 0.0F);
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 8, 28, -1.0F, -9.35F, -2.025F, 2, 1, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Passing scale down to bb_main is enough to draw every child.
		bb_main.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angle fields instead of adding to them; the values are radians, as the
	 * half-turn 3.1416 used above shows.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
