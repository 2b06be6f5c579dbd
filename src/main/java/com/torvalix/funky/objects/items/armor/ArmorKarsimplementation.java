/*
 * Builds the geometry of the Kars armor model against a 64 by 64 texture. setupArmorParts creates
 * child renderers, attaches them under the base model's head, body, arm, leg and boot parts, and
 * fills them with textured boxes. Each box gets a texture offset, an origin relative to its part's
 * pivot, integer sizes, zero inflation and a mirror flag. Some children are turned a quarter turn
 * about Y through setRotationAngle, so their boxes face sideways.
 */
package com.torvalix.funky.objects.items.armor;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class ArmorKarsimplementation extends ArmorBaseModel
{
	private ModelRenderer bone5;
	private ModelRenderer cube_r1;
	private ModelRenderer bone8;
	private ModelRenderer cube_r2;
	private ModelRenderer bone6;
	private ModelRenderer bone7;
	private ModelRenderer cube_r3;
	private ModelRenderer bone10;
	private ModelRenderer cube_r4;
	private ModelRenderer bone9;
	private ModelRenderer cube_r5;
	private ModelRenderer bone;
	private ModelRenderer bone11;
	private ModelRenderer cube_r6;
	private ModelRenderer cube_r7;
	private ModelRenderer bone3;
	private ModelRenderer bone13;
	private ModelRenderer bone2;
	private ModelRenderer bone12;
	private ModelRenderer bone14;
	private ModelRenderer bone15;
	private ModelRenderer bone4;
	private ModelRenderer bone21;

	public ArmorKarsimplementation()
	{
		// The box texture offsets below are laid out against this 64 by 64 size; a box whose
		// texture net runs past 64 would sample outside the sheet.
		super(64, 64, new ResourceLocation("torvalix:textures/models/armor/kars_armor.png"));
	}

	@Override
	public void setupArmorParts()
	{

		this.bone5 = new ModelRenderer(this);
		this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone5);
		// The box spans x -4..4, y -8..-5 and z -5..-4 from bone5's pivot. An 8x3x1 box needs a
		// texture net 2*(8+1)=18 wide and 1+3=4 tall, so it reads u 14..32 and v 43..47, inside
		// the sheet.
		this.bone5.field_78804_l.add(new ModelBox(this.bone5, 14, 43, -4.0F, -8.0F, -5.0F, 8, 3, 1, 0.0F, false));

		this.cube_r1 = new ModelRenderer(this);
		this.cube_r1.func_78793_a(3.0F, -1.0F, 0.0F);
		this.bone5.func_78792_a(this.cube_r1);
		// 1.5708 rad is about pi/2, a quarter turn about Y, so the two 8x1x8 plates turn around
		// cube_r1's pivot at (3, -1, 0).
		this.setRotationAngle(this.cube_r1, 0.0F, 1.5708F, 0.0F);
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 0, 0, -4.0F, 1.0F, -7.0F, 8, 1, 8, 0.0F, false));
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 0, 9, -4.0F, -8.0F, -7.0F, 8, 1, 8, 0.0F, false));

		this.bone8 = new ModelRenderer(this);
		this.bone8.func_78793_a(4.0F, -7.0F, 0.0F);
		this.bone5.func_78792_a(this.bone8);
		this.cube_r2 = new ModelRenderer(this);
		this.cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone8.func_78792_a(this.cube_r2);
		this.setRotationAngle(this.cube_r2, 0.0F, 1.5708F, 0.0F);
		// bone8 at x 4 and bone7 at x -5 each hold an 8x8x1 panel given the same quarter turn,
		// placing a panel on each side of bone5.
		this.cube_r2.field_78804_l.add(new ModelBox(this.cube_r2, 31, 8, -4.0F, -1.0F, 0.0F, 8, 8, 1, 0.0F, false));

		this.bone6 = new ModelRenderer(this);
		this.bone6.func_78793_a(4.0F, -7.0F, 0.0F);
		this.bone5.func_78792_a(this.bone6);
		// This panel is not rotated. x -8..0 from bone6's pivot at x 4 gives -4..4 in bone5 space,
		// at z 4..5.
		this.bone6.field_78804_l.add(new ModelBox(this.bone6, 18, 28, -8.0F, -1.0F, 4.0F, 8, 8, 1, 0.0F, false));

		this.bone7 = new ModelRenderer(this);
		this.bone7.func_78793_a(-5.0F, -7.0F, 0.0F);
		this.bone5.func_78792_a(this.bone7);
		this.cube_r3 = new ModelRenderer(this);
		this.cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone7.func_78792_a(this.cube_r3);
		this.setRotationAngle(this.cube_r3, 0.0F, 1.5708F, 0.0F);
		this.cube_r3.field_78804_l.add(new ModelBox(this.cube_r3, 0, 28, -4.0F, -1.0F, 0.0F, 8, 8, 1, 0.0F, false));

		this.bone10 = new ModelRenderer(this);
		this.bone10.func_78793_a(3.0F, -10.0F, 0.0F);
		this.bone5.func_78792_a(this.bone10);

		this.bone9 = new ModelRenderer(this);
		this.bone9.func_78793_a(3.0F, -11.0F, 0.0F);
		this.bone5.func_78792_a(this.bone9);

		this.bone = new ModelRenderer(this);
		this.bone.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorBody.func_78792_a(this.bone);
		this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 43, -3.0F, 10.875F, -3.0F, 6, 7, 1, 0.0F, false));
		this.bone.field_78804_l.add(new ModelBox(this.bone, 32, 41, -4.0F, -0.1F, -2.8F, 8, 3, 1, 0.0F, false));
		this.bone.field_78804_l.add(new ModelBox(this.bone, 44, 17, -4.0F, 0.8F, 1.5F, 8, 2, 1, 0.0F, false));
		// The four 2x2x1 boxes start at x -3.5981 and 1.5981, so they span -3.5981..-1.5981 and
		// 1.5981..3.5981, symmetric about x 0. Two sit at front z -3.2 and two at back z 2.1.
		this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 12, -3.5981F, 10.0391F, -3.2F, 2, 2, 1, 0.0F, false));
		this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 9, -3.5981F, 9.9641F, 2.1F, 2, 2, 1, 0.0F, false));
		this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 3, 1.5981F, 10.0391F, -3.2F, 2, 2, 1, 0.0F, false));
		this.bone.field_78804_l.add(new ModelBox(this.bone, 0, 0, 1.5981F, 9.9641F, 2.1F, 2, 2, 1, 0.0F, false));
		this.bone.field_78804_l.add(new ModelBox(this.bone, 40, 27, -3.0F, 10.8F, 2.0F, 6, 7, 1, 0.0F, false));

		this.bone11 = new ModelRenderer(this);
		this.bone11.func_78793_a(4.1F, 6.025F, 1.4F);
		this.bone.func_78792_a(this.bone11);
		this.cube_r4 = new ModelRenderer(this);
		// cube_r4's pivot is -8.2 from bone11 at x 4.1, landing at x -4.1, opposite cube_r5 at
		// 4.1. Their quarter turns have opposite signs, so the two 5x2x1 strips face each other.
		this.cube_r4.func_78793_a(-8.2F, 0.0F, 0.0F);
		this.bone11.func_78792_a(this.cube_r4);
		this.setRotationAngle(this.cube_r4, 0.0F, 1.5708F, 0.0F);
		this.cube_r4.field_78804_l.add(new ModelBox(this.cube_r4, 28, 18, -1.0F, 4.0F, 0.0F, 5, 2, 1, 0.0F, false));

		this.cube_r5 = new ModelRenderer(this);
		this.cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bone11.func_78792_a(this.cube_r5);
		this.setRotationAngle(this.cube_r5, 0.0F, -1.5708F, 0.0F);
		this.cube_r5.field_78804_l.add(new ModelBox(this.cube_r5, 44, 20, -4.0F, 4.0F, 0.0F, 5, 2, 1, 0.0F, false));

		this.bone3 = new ModelRenderer(this);
		this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorRightArm.func_78792_a(this.bone3);
		// A 2x4x6 pad on the right arm: x -0.9..1.1, y -2.5..1.5, z -3..3.
		this.bone3.field_78804_l.add(new ModelBox(this.bone3, 30, 31, -0.9F, -2.5F, -3.0F, 2, 4, 6, 0.0F, false));

		this.bone13 = new ModelRenderer(this);
		this.bone13.func_78793_a(1.0F, 0.0F, 0.0F);
		this.armorRightArm.func_78792_a(this.bone13);

		this.bone2 = new ModelRenderer(this);
		this.bone2.func_78793_a(0.375F, 4.475F, 0.0F);
		this.armorLeftArm.func_78792_a(this.bone2);
		this.bone2.field_78804_l.add(new ModelBox(this.bone2, 34, 17, -1.475F, -6.975F, -3.0F, 2, 4, 6, 0.0F, false));

		this.bone12 = new ModelRenderer(this);
		this.bone12.func_78793_a(1.8F, 6.0F, 0.0F);
		this.armorLeftArm.func_78792_a(this.bone12);

		this.bone14 = new ModelRenderer(this);
		this.bone14.func_78793_a(4.0F, 8.0F, 0.0F);
		this.armorRightLeg.func_78792_a(this.bone14);
		// The two 4x2x4 boxes use texture offsets 36,2 and 24,0. bone15 on the left leg reuses
		// both offsets with the mirror flag true, so the same texture appears flipped on that
		// side.
		this.bone14.field_78804_l.add(new ModelBox(this.bone14, 36, 2, -6.1F, -2.975F, -2.1F, 4, 2, 4, 0.0F, false));
		this.bone14.field_78804_l.add(new ModelBox(this.bone14, 24, 0, -6.2F, -2.9F, -1.85F, 4, 2, 4, 0.0F, false));

		this.bone4 = new ModelRenderer(this);
		this.bone4.func_78793_a(0.1F, 0.0F, 0.1F);
		this.armorRightBoot.func_78792_a(this.bone4);
		// With bone4's pivot at (0.1, 0, 0.1), this 4x2x6 box spans x -2.1..1.9 and y 10..12.
		this.bone4.field_78804_l.add(new ModelBox(this.bone4, 0, 18, -2.2F, 10.0F, -4.0F, 4, 2, 6, 0.0F, false));

		this.bone15 = new ModelRenderer(this);
		this.bone15.func_78793_a(0.2F, 7.0F, -0.9F);
		this.armorLeftLeg.func_78792_a(this.bone15);
		this.bone15.field_78804_l.add(new ModelBox(this.bone15, 24, 0, -2.0F, -1.9F, -0.95F, 4, 2, 4, 0.0F, true));
		this.bone15.field_78804_l.add(new ModelBox(this.bone15, 36, 2, -2.1F, -1.975F, -1.2F, 4, 2, 4, 0.0F, true));

		this.bone21 = new ModelRenderer(this);
		this.bone21.func_78793_a(1.0F, 1.0F, 0.0F);
		this.armorLeftBoot.func_78792_a(this.bone21);
		// bone21's pivot (1, 1, 0) puts this box at x -1.9..2.1 and y 10..12. That is the right
		// boot's height with mirrored x, using its own texture region at 14,20.
		this.bone21.field_78804_l.add(new ModelBox(this.bone21, 14, 20, -2.9F, 9.0F, -3.9F, 4, 2, 6, 0.0F, false));

	}
}
