/*
 * Builds a wearable armor model by attaching boxed ModelRenderer parts to the head, body, arm, leg
 * and boot parts inherited from ArmorBaseModel. The constructor only hands the base class two
 * sizes and a texture location, and all geometry is created in setupArmorParts. Most parts follow
 * one pattern: create a renderer, set its pivot, attach it to a parent, then append ModelBox
 * entries whose numbers are a texture offset, a corner and a size. Left and right pieces are
 * largely mirror images of each other.
 */
package com.torvalix.funky.objects.items.armor;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class ArmorHasturImplementation extends ArmorBaseModel {

	/**
	 * These fields are assigned only in setupArmorParts, so they are null until it runs.
	 */
	private ModelRenderer bone2;
	private ModelRenderer bone;
	private ModelRenderer cube_r1;
	private ModelRenderer cube_r2;
	private ModelRenderer cube_r3;
	private ModelRenderer cube_r4;
	private ModelRenderer cube_r5;
	private ModelRenderer cube_r6;
	private ModelRenderer bone13;
	private ModelRenderer bone12;
	private ModelRenderer bone5;
	private ModelRenderer bone6;
	private ModelRenderer bone4;
	private ModelRenderer bone3;
	private ModelRenderer bone21;

	public ArmorHasturImplementation() {
		super(128,128,new ResourceLocation("torvalix:textures/models/armor/hastur_armor.png"));
	}

	@Override
	public void setupArmorParts() {
		// A zero pivot keeps the head boxes in the head's own space: the 8x8x1 box at z=-5 sits in
		// front of the face, and the three 1-unit strips at y=-5 run across the back and along
		// both sides.
		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(0.0F, 0.0F, 0.0F);
		armorHead.func_78792_a(bone2);
		bone2.field_78804_l.add(new ModelBox(bone2, 30, 18, -4.0F, -8.0F, -5.0F, 8, 8, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 55, 34, -4.5F, -5.0F, 4.1F, 9, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 22, 0, -4.675F, -5.0F, -4.9F, 1, 1, 9, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 19, 18, 3.675F, -5.0F, -4.9F, 1, 1, 9, 0.0F, false));

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 0.0F, 0.0F);
		armorBody.func_78792_a(bone);
		bone.field_78804_l.add(new ModelBox(bone, 42, 0, -3.0F, 0.0F, -3.5F, 6, 12, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 61, 55, 2.9F, 3.0F, -3.5F, 1, 9, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 35, 46, -4.0F, 3.0F, -3.5F, 1, 9, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 27, -4.0F, 0.0F, 2.0F, 8, 12, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, 0.0F, -4.0F, 8, 3, 6, 0.0F, false));
		// A size of 0 on one axis makes a flat plane rather than a box, as here and on the next
		// line.
		bone.field_78804_l.add(new ModelBox(bone, 55, 26, -4.2F, -0.1F, 3.1F, 8, 3, 0, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 61, 51, -3.0F, 1.1F, -3.1F, 6, 4, 0, 0.0F, false));

		// The six cube_r children come in mirrored pairs whose pivot x values reflect about x=-0.2
		// and whose Z rotations are negated, e.g. (10.3766 + -10.7766)/2 = -0.2 with ±0.6545. Each
		// needs its own renderer because rotation applies to a whole renderer, not to single
		// boxes.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(10.3766F, 9.3181F, 3.6F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.6545F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 56, 0, -4.0F, -1.5F, -0.5F, 8, 3, 0, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-10.7766F, 9.3181F, 3.6F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.6545F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 56, 4, -4.0F, -1.5F, -0.5F, 8, 3, 0, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(16.9028F, 12.7155F, 3.6F);
		bone.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3054F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 20, 36, -4.0F, -1.5F, -0.575F, 5, 3, 0, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-17.3028F, 12.7155F, 3.6F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3054F);
		// cube_r3's 5-wide box spans x -4..1, while this one spans -1..4, so under the opposite
		// rotations the two plates mirror each other.
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 61, 47, -1.0F, -1.5F, -0.4F, 5, 3, 0, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(5.045F, 3.9866F, 3.6F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.0F, 0.0F, 0.9163F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 55, 30, -4.0F, -1.5F, -0.525F, 8, 3, 0, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-5.445F, 3.9866F, 3.6F);
		bone.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.0F, 0.0F, -0.9163F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 56, 8, -4.0F, -1.5F, -0.4F, 8, 3, 0, 0.0F, false));

		bone13 = new ModelRenderer(this);
		// Pivot x=2 plus box x -5..-1 puts the right sleeve at -3..1 in the arm's space; bone12
		// mirrors it with pivot -0.2 plus -0.8..3.2, giving -1..3.
		bone13.func_78793_a(2.0F, 0.0F, 0.0F);
		armorRightArm.func_78792_a(bone13);
		bone13.field_78804_l.add(new ModelBox(bone13, 75, 0, -5.0F, -2.3F, -2.0F, 4, 13, 4, 0.0F, false));
		bone13.field_78804_l.add(new ModelBox(bone13, 51, 13, -5.0F, -2.0F, -3.0F, 4, 13, 1, 0.0F, false));
		bone13.field_78804_l.add(new ModelBox(bone13, 0, 9, -6.0F, -2.0F, -3.0F, 1, 13, 6, 0.0F, false));
		bone13.field_78804_l.add(new ModelBox(bone13, 25, 42, -1.0F, -1.875F, -2.0F, 1, 12, 4, 0.0F, false));
		bone13.field_78804_l.add(new ModelBox(bone13, 12, 51, -5.0F, -2.0F, 2.0F, 4, 13, 1, 0.0F, false));

		bone12 = new ModelRenderer(this);
		// The pivot is lowered by 6, so boxes starting at y=-8 land at -2, the same top as
		// bone13's boxes.
		bone12.func_78793_a(-0.2F, 6.0F, 0.0F);
		armorLeftArm.func_78792_a(bone12);
		bone12.field_78804_l.add(new ModelBox(bone12, 51, 50, -0.8F, -8.0F, -3.0F, 4, 13, 1, 0.0F, false));
		bone12.field_78804_l.add(new ModelBox(bone12, 29, 4, -0.8F, -8.2F, -2.0F, 4, 13, 4, 0.0F, false));
		bone12.field_78804_l.add(new ModelBox(bone12, 51, 37, -0.8F, -8.0F, 2.0F, 4, 13, 1, 0.0F, false));
		bone12.field_78804_l.add(new ModelBox(bone12, 14, 9, 3.2F, -8.0F, -3.0F, 1, 13, 6, 0.0F, false));
		bone12.field_78804_l.add(new ModelBox(bone12, 41, 42, -2.8F, -7.9F, -2.0F, 1, 12, 4, 0.0F, false));

		// bone5 holds no boxes; it is a zero-pivot group, so bone6's coordinates are the leg's
		// own.
		bone5 = new ModelRenderer(this);
		bone5.func_78793_a(0.0F, 0.0F, 0.0F);
		armorRightLeg.func_78792_a(bone5);

		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(0.0F, 0.0F, 0.0F);
		bone5.func_78792_a(bone6);
		bone6.field_78804_l.add(new ModelBox(bone6, 38, 58, -2.0F, 0.0F, -3.0F, 4, 10, 1, 0.0F, false));
		bone6.field_78804_l.add(new ModelBox(bone6, 0, 55, -2.0F, 0.0F, 2.0F, 4, 10, 1, 0.0F, false));
		bone6.field_78804_l.add(new ModelBox(bone6, 13, 36, -2.3F, -0.025F, -2.5F, 1, 10, 5, 0.0F, false));
		bone6.field_78804_l.add(new ModelBox(bone6, 3, 9, -2.3F, -0.1F, -2.5F, 4, 0, 5, 0.0F, false));
		bone6.field_78804_l.add(new ModelBox(bone6, 45, 23, 1.0F, 0.0F, -2.0F, 1, 10, 4, 0.0F, false));

		bone4 = new ModelRenderer(this);
		// The boots mirror each other: this pivot puts the box at x -2.1..1.9, y 10.025..12.025, z
		// -3.9..2.1, and bone21's pivot (1,1,0) with corner (-2.9, 9.025, -3.9) gives x -1.9..2.1
		// with the same y and z ranges.
		bone4.func_78793_a(0.1F, 0.0F, 0.1F);
		armorRightBoot.func_78792_a(bone4);
		bone4.field_78804_l.add(new ModelBox(bone4, 28, 10, -2.2F, 10.025F, -4.0F, 4, 2, 6, 0.0F, false));

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		armorLeftLeg.func_78792_a(bone3);
		bone3.field_78804_l.add(new ModelBox(bone3, 61, 36, -2.0F, 0.0F, -3.0F, 4, 10, 1, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 22, 58, -2.0F, -0.1F, -2.0F, 4, 1, 4, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 61, 12, -2.0F, 0.0F, 2.0F, 4, 10, 1, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 0, 40, -2.0F, 0.0F, -2.5F, 1, 10, 5, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 33, 31, 1.3F, 0.0F, -2.5F, 1, 10, 5, 0.0F, false));

		bone21 = new ModelRenderer(this);
		bone21.func_78793_a(1.0F, 1.0F, 0.0F);
		armorLeftBoot.func_78792_a(bone21);
		bone21.field_78804_l.add(new ModelBox(bone21, 18, 28, -2.9F, 9.025F, -3.9F, 4, 2, 6, 0.0F, false));
	}
}
