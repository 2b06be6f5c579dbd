/*
 * Builds a static model on a 64×64 texture from two unlinked root renderers. The first root is
 * turned about y and holds a single angled child with four boxes. The second root sits at pivot y
 * 24 and holds two boxes plus a mirrored pair of angled children. Because neither root is attached
 * to the other, rendering has to draw each one; arguments other than scale are ignored.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelAerosmithfighter extends ModelBase {
	private final ModelRenderer bone;
	private final ModelRenderer cube_r1;
	private final ModelRenderer bb_main;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;

	public ModelAerosmithfighter() {
		// The 1×9×7 boxes at offset 9,9 use 2×(1+7)=16 by 7+9=16 texels, reaching u and v of 25,
		// well inside 64.
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.4821F, 16.6224F, 4.8333F);
		// The y angle of 1.5708 rad (90°) turns everything under bone a quarter turn relative to
		// bb_main.
		setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3927F);
		// cube_r1 reuses the texture offsets 19,0, 18,7 and 9,9 that cube_r2 and cube_r3 also use,
		// so those texture areas appear on several parts.
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 19, 0, 2.3333F, -1.5F, -1.3333F, 3, 1, 2, 0.0F, true));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 19, 0, -0.6667F, -1.5F, -1.3333F, 3, 1, 2, 0.0F, true));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 18, 7, -0.6667F, -2.5F, -2.3333F, 1, 3, 4, 0.0F, true));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 9, 9, -1.1667F, -5.5F, -3.8333F, 1, 9, 7, 0.0F, true));

		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		bb_main.field_78804_l.add(new ModelBox(bb_main, 9, 0, -1.5F, -8.0F, -2.0F, 3, 3, 4, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -1.0F, -7.6F, -3.0F, 2, 2, 1, 0.0F, false));

		// cube_r2 and cube_r3 mirror each other across x=0: their pivots are ±3.8333, their z
		// angles are ±0.3927 rad (22.5°), and each box's x range is negated, for example
		// -0.8667..0.1333 here against -0.1333..0.8667 in cube_r3.
		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-3.8333F, -7.4F, -0.1667F);
		bb_main.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3927F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 9, 9, -0.8667F, -4.6F, -3.8333F, 1, 9, 7, 0.0F, true));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 18, 7, -0.3667F, -1.6F, -1.8333F, 1, 3, 4, 0.0F, true));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 19, 0, -0.3667F, -0.6F, -0.8333F, 3, 1, 2, 0.0F, true));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(3.8333F, -7.4F, -0.1667F);
		bb_main.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 9, 9, -0.1333F, -4.6F, -3.8333F, 1, 9, 7, 0.0F, false));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 18, 7, -0.6333F, -1.6F, -1.8333F, 1, 3, 4, 0.0F, false));
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 19, 0, -2.6333F, -0.6F, -0.8333F, 3, 1, 2, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Both roots are drawn because bb_main is not a child of bone; dropping either call would
		// hide that part of the model.
		bone.func_78785_a(scale);
		bb_main.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
