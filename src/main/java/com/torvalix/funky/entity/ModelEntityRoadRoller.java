/*
 * Builds a fixed client-side entity model on a 64 by 64 texture with one root part, bone, holding
 * twenty-two boxes and four tilted child parts. The constructor builds everything once and
 * attaches each child to bone. func_78088_a draws bone at the passed scale, which also draws the
 * children. setRotationAngle only writes the three angle fields of the part it is given.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelEntityRoadRoller extends ModelBase {
	/**
	 * Root part and the only one drawn directly.
	 */
	private final ModelRenderer bone;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;

	public ModelEntityRoadRoller() {
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		// Boxes below are placed relative to this pivot, which is why their offsets carry
		// fractions such as .2757. Example: the first box spans x -4.9099 to 5.0901, ten units
		// wide and nearly centred on the pivot.
		bone.func_78793_a(0.0F, 16.0F, -1.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 29, -4.9099F, 1.2757F, 3.3757F, 10, 5, 3, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 26, 32, -4.8849F, 3.2757F, 2.3757F, 10, 3, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 25, 24, -4.3849F, 3.2757F, -2.6243F, 9, 3, 5, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 25, 15, -4.3599F, 1.1507F, -4.6993F, 9, 3, 5, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 20, -4.8849F, 0.1507F, 4.3007F, 10, 4, 5, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 34, 46, 4.6151F, 2.2757F, 0.1257F, 1, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 22, 46, -6.3349F, 0.3757F, 6.0257F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 6, 42, -5.3599F, 0.1257F, 6.0257F, 1, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 8, 46, 5.501F, 0.3757F, 6.0257F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 32, 36, 4.526F, 0.1257F, 6.0257F, 1, 1, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 16, 44, 4.6151F, 3.3257F, -1.7493F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 8, 41, 4.6651F, 5.1507F, -5.0743F, 1, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 28, 46, -5.4151F, 2.2757F, 0.1257F, 1, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 42, 41, -5.3901F, 3.3257F, -1.7493F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 16, 37, -5.4651F, 5.1507F, -5.0743F, 1, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 36, 36, 1.3401F, -0.0993F, 4.7757F, 3, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 22, 36, -4.2099F, -0.0993F, 4.7757F, 3, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 37, -0.9349F, -0.0993F, 4.7757F, 2, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 42, -4.3349F, 1.1257F, -4.7493F, 1, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 22, 41, 3.5401F, 1.1257F, -4.7493F, 1, 1, 4, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 32, 41, -2.0F, -0.5F, 2.35F, 4, 4, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 8, 37, -2.0F, 1.5F, 0.35F, 4, 2, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		// Unlike the boxes on bone, this child turns about its own pivot, offset from bone's, so
		// the 0.4363 X angle tilts the box about a point near its centre rather than about bone's
		// pivot.
		cube_r1.func_78793_a(-0.449F, 3.6517F, -5.3447F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.4363F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 10, -4.5F, -0.8F, -2.7F, 10, 5, 5, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		// Shares cube_r1's angle, but its pivot is about 12.3 further along z (6.9553 against
		// -5.3447), so the two tilted blocks sit at opposite ends.
		cube_r2.func_78793_a(0.051F, 3.7517F, 6.9553F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.4363F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -5.5F, -1.8F, -2.7F, 11, 5, 5, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.1151F, 3.5202F, -5.6358F);
		bone.func_78792_a(cube_r3);
		// cube_r3 and cube_r4 have nearly the same pivot but different X angles, 1.3526 and
		// 0.5236, so their boxes fan out from almost one point.
		setRotationAngle(cube_r3, 1.3526F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 25, 13, -4.45F, -1.875F, -1.25F, 8, 1, 1, 0.0F, false));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 32, 5, -4.45F, -1.9F, -0.625F, 8, 1, 1, 0.0F, false));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 27, 0, -4.525F, -1.775F, -1.5F, 9, 3, 2, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.1151F, 3.5497F, -5.6064F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.5236F, 0.0F, 0.0F);
		// Texture check: offset (29, 7) with size 9 by 3 by 3 uses a strip 2*(3+9) = 24 wide and
		// 3+3 = 6 tall, reaching 53 and 13, inside the 64 by 64 texture.
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 29, 7, -4.5F, -1.625F, -1.0F, 9, 3, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing bone draws all four children attached in the constructor.
		bone.func_78785_a(scale);
	}

	/**
	 * Replaces the three angles rather than adding to them.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
