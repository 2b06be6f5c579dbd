/*
 * Builds a fixed, hand-placed block model out of 25 cube_r renderers, each carrying one or more
 * boxes, and draws it by rendering a single root. The constructor does all the work: it sets the
 * texture size, creates head, hangs bone under head, then hangs every cube_r renderer under bone.
 * Each cube_r renderer gets its own position, three angles through setRotationAngle, and its
 * boxes. Because only head is drawn in func_78088_a, the parent chain built here decides which
 * parts appear. Left and right pieces mostly come in pairs whose x positions and y and z angles
 * are mirrored.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMadeInHeaven extends ModelBase
{
	/**
	 * Holds no boxes of its own; it is the root that bone hangs from and the only renderer drawn
	 * directly.
	 */
	private final ModelRenderer head;
	/**
	 * Also holds no boxes; every cube_r renderer is attached to it, so its offset and any turn
	 * given to it carry all parts together.
	 */
	private final ModelRenderer bone;
	/**
	 * Boxes that share one rotation share one cube_r renderer, which is why some of these fields
	 * carry several boxes and others just one.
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
	private final ModelRenderer cube_r25;

	public ModelMadeInHeaven() {
		// Both sizes are assigned before the first ModelRenderer is built, because each renderer
		// takes the model's texture size when constructed; moving these after the renderers are
		// created would leave them mapping texture offsets against a different size.
		field_78090_t = 128;
		field_78089_u = 128;

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 24.0F, 0.0F);

		bone = new ModelRenderer(this);
		// The x offset of -0.0587 cancels the children's mirror axis: paired parts sit at x values
		// averaging +0.0587, e.g. cube_r5 at -3.108 and cube_r7 at 3.2254 give (−3.108 + 3.2254) /
		// 2 = 0.0587, so under head the figure is symmetric about x = 0.
		bone.func_78793_a(-0.0587F, -31.2466F, 1.6158F);
		head.func_78792_a(bone);
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r1);
		// 1.5708 is π/2 to four places; cube_r2 uses the same x angle with y and z negated and the
		// opposite mirror flag, so the two form a left and right pair.
		setRotationAngle(cube_r1, 1.5708F, 1.309F, 1.5708F);
		// The arguments after the renderer are two texture offsets, the box corner, its size in
		// whole units, an inflation and a mirror flag; the two slabs here match except in z, which
		// differs by 0.1.
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 95, -3.05F, -4.0F, -4.0675F, 8, 8, 1, 0.0F, true));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 87, -3.05F, -4.0F, -4.1675F, 8, 8, 1, 0.0F, true));

		cube_r2 = new ModelRenderer(this);
		// 0.1175 is twice 0.0587, so cube_r1 at 0 and this renderer sit evenly either side of the
		// shared mirror axis; their boxes span -3.05 to 4.95 and -4.95 to 3.05.
		cube_r2.func_78793_a(0.1175F, 0.0F, 0.0F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 1.5708F, -1.309F, -1.5708F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 95, -4.95F, -4.0F, -4.0675F, 8, 8, 1, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 87, -4.95F, -4.0F, -4.4675F, 8, 8, 1, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.135F, -0.9382F, 3.5015F);
		bone.func_78792_a(cube_r3);
		// 2.8798 is 3.1416 minus 0.2618, so this slab is pitched by the same 0.2618 as cube_r4 but
		// from the opposite side, and the z angle of 3.1416 (π) turns it over.
		setRotationAngle(cube_r3, 2.8798F, 0.0F, 3.1416F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 87, -4.025F, -4.0F, -0.175F, 8, 8, 1, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.135F, -0.2279F, 2.0095F);
		bone.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 87, -4.0F, -4.3F, -6.875F, 8, 8, 1, 0.0F, false));
		// The 8×8×8 box is the largest block under this rotation; the 8×8×1 slab before it starts
		// 0.275 lower in z and reuses the texture offset of the slabs in cube_r1 to cube_r3.
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 36, 30, -4.0F, -4.3F, -6.6F, 8, 8, 8, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-3.108F, 4.1558F, 0.946F);
		bone.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 1.5445F, -0.8227F, -0.9733F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 75, 13, -0.5F, -0.5F, -4.5F, 1, 1, 9, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(4.4075F, 1.5131F, 6.0328F);
		bone.func_78792_a(cube_r6);
		// cube_r6 with cube_r8, and cube_r11 with cube_r9, follow the cube_r5 and cube_r7 pattern
		// at x 4.4075 and -4.29 (average 0.0587); here the 1-wide boxes start at 0.7 and -1.7,
		// spanning 0.7 to 1.7 on one side and -1.7 to -0.7 on the other.
		setRotationAngle(cube_r6, 0.7382F, 0.4404F, 0.37F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 75, 13, 0.7F, -0.5F, -8.4F, 1, 1, 9, 0.0F, true));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(3.2254F, 4.1558F, 0.946F);
		bone.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 1.5445F, 0.8227F, 0.9733F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 75, 13, -0.5F, -0.5F, -4.5F, 1, 1, 9, 0.0F, true));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-4.29F, 1.5131F, 6.0328F);
		bone.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.7382F, -0.4404F, -0.37F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 75, 13, -1.7F, -0.5F, -8.4F, 1, 1, 9, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-4.29F, 2.6131F, 5.1328F);
		bone.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.6848F, -0.2748F, -0.218F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 74, 0, 1.5F, -0.5F, -7.1F, 1, 1, 10, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.7168F, 2.3784F, 5.4387F);
		bone.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.6545F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 74, 0, -1.2F, -0.5F, -6.0F, 1, 1, 10, 0.0F, true));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(4.4075F, 2.6131F, 5.1328F);
		bone.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.6848F, 0.2748F, 0.218F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 74, 0, -2.5F, -0.5F, -7.1F, 1, 1, 10, 0.0F, true));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(-4.7175F, 15.8772F, 2.1586F);
		bone.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 1.789F, 0.0F, 0.0F);
		// Both boxes have zero width in x, so each is a flat 6×6 panel; they share one rotation,
		// sit 9.0524 − 0.8 = 8.2524 apart and carry opposite mirror flags.
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 28, 72, 0.8F, -3.0F, -3.5F, 0, 6, 6, 0.0F, true));
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 28, 72, 9.0524F, -3.0F, -3.5F, 0, 6, 6, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-2.34F, 25.4802F, -0.0808F);
		bone.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.829F, 0.0F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 26, 30, -2.0F, 0.15F, 0.2F, 4, 3, 4, 0.0F, false));
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 60, 30, -1.5F, -4.85F, 0.7F, 3, 5, 3, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(-2.29F, 18.4721F, -0.0905F);
		bone.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, -0.3054F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 14, 58, -1.5F, -4.0F, -2.0F, 3, 8, 4, 0.0F, false));

		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0394F, 12.9009F, -9.9526F);
		bone.func_78792_a(cube_r15);
		// cube_r15, cube_r16 and cube_r18 share the x angle 1.1781 but each has its own position,
		// so each group turns about its own point.
		setRotationAngle(cube_r15, 1.1781F, 0.0F, 0.0F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 0, 25, -0.6094F, 1.3164F, 1.0212F, 1, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 6, 0, -2.1284F, -4.4036F, 0.3012F, 1, 3, 1, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 6, 4, 0.8596F, -4.4036F, 0.3012F, 1, 3, 1, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 33, 22, -0.6094F, -2.6836F, 1.0212F, 1, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 26, 46, -1.4284F, -1.8996F, -4.0188F, 3, 10, 6, 0.0F, false));
		// An inflation of 0.05 grows this box by 0.05 on every side, so it is drawn 0.1 larger in
		// each dimension than its listed 4×4×9 size.
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 0, 45, -2.1184F, -2.6096F, -7.6048F, 4, 4, 9, 0.05F, false));

		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(-0.07F, 10.9633F, -9.3488F);
		bone.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 1.1781F, 0.0F, 0.0F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 33, 19, -0.5F, -0.5F, -1.0F, 1, 1, 2, 0.0F, false));

		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(0.135F, 9.7721F, 2.0095F);
		bone.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.2182F, 0.0F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 19, -1.0F, 5.0F, 2.0F, 2, 1, 2, 0.0F, false));
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 0, -1.0F, -4.0F, 3.0F, 2, 9, 1, 0.0F, false));
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 22, -1.0F, -5.0F, 2.0F, 2, 1, 2, 0.0F, false));
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 40, 0, -4.0F, -6.0F, -2.0F, 8, 12, 4, 0.0F, false));

		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(-2.489F, 15.0287F, -13.4357F);
		bone.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 1.1781F, 0.0F, 0.0F);
		// The four boxes have the same size and almost the same corner, differing by at most 0.3
		// in x and 0.2 in y, each with its own texture offset.
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 29, 0.525F, -0.15F, -1.9F, 4, 4, 1, 0.0F, false));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 30, 0, 0.225F, -0.15F, -1.9F, 4, 4, 1, 0.0F, false));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 30, 5, 0.425F, -0.15F, -1.9F, 4, 4, 1, 0.0F, false));
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 34, 0.425F, -0.35F, -1.9F, 4, 4, 1, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(0.135F, 13.193F, -6.825F);
		bone.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, -2.3998F, 0.0F, 0.0F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 0, 19, -6.0F, -1.1F, -2.725F, 12, 1, 9, 0.0F, false));

		cube_r20 = new ModelRenderer(this);
		cube_r20.func_78793_a(2.635F, 20.5721F, 0.5095F);
		bone.func_78792_a(cube_r20);
		setRotationAngle(cube_r20, -0.5236F, 0.0F, 0.0F);
		cube_r20.field_78804_l.add(new ModelBox(cube_r20, 0, 58, -1.5F, -4.0F, -2.3F, 3, 8, 4, 0.0F, false));

		cube_r21 = new ModelRenderer(this);
		cube_r21.func_78793_a(-0.965F, 33.5046F, -0.5836F);
		bone.func_78792_a(cube_r21);
		setRotationAngle(cube_r21, 0.2618F, 0.0F, 0.0F);
		// cube_r21 and cube_r22 share x, z and angle and differ only by 0.2 in their y position.
		cube_r21.field_78804_l.add(new ModelBox(cube_r21, 60, 12, 1.625F, -6.1F, -0.5F, 4, 3, 4, 0.0F, false));

		cube_r22 = new ModelRenderer(this);
		cube_r22.func_78793_a(-0.965F, 33.7046F, -0.5836F);
		bone.func_78792_a(cube_r22);
		setRotationAngle(cube_r22, 0.2618F, 0.0F, 0.0F);
		cube_r22.field_78804_l.add(new ModelBox(cube_r22, 41, 60, 2.125F, -11.2F, 0.0F, 3, 5, 3, 0.0F, false));

		cube_r23 = new ModelRenderer(this);
		cube_r23.func_78793_a(0.185F, 9.7721F, 5.2095F);
		bone.func_78792_a(cube_r23);
		setRotationAngle(cube_r23, 0.2182F, 0.0F, 0.0F);
		// cube_r17 and cube_r23 share y and the angle 0.2182 but sit at z 2.0095 and 5.2095, so
		// their boxes tilt about parallel axes 3.2 apart.
		cube_r23.field_78804_l.add(new ModelBox(cube_r23, 0, 29, -4.0F, 2.3F, -11.3F, 8, 6, 10, 0.0F, false));

		cube_r24 = new ModelRenderer(this);
		cube_r24.func_78793_a(-6.0175F, 9.7721F, 2.0095F);
		bone.func_78792_a(cube_r24);
		setRotationAngle(cube_r24, -0.5672F, -0.3054F, 0.0F);
		// cube_r24 and cube_r25 carry identical boxes; their x positions -6.0175 and 6.135 average
		// 0.0587 and their y angles are negated, with only cube_r24 flagged as mirrored.
		cube_r24.field_78804_l.add(new ModelBox(cube_r24, 56, 56, -2.0F, -4.2F, -5.6F, 4, 10, 4, 0.0F, true));

		cube_r25 = new ModelRenderer(this);
		cube_r25.func_78793_a(6.135F, 9.7721F, 2.0095F);
		bone.func_78792_a(cube_r25);
		setRotationAngle(cube_r25, -0.5672F, 0.3054F, 0.0F);
		cube_r25.field_78804_l.add(new ModelBox(cube_r25, 56, 56, -2.0F, -4.2F, -5.6F, 4, 10, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		head.func_78785_a(scale);
	}

	/**
	 * Stores the three values as given, with no conversion or clamping, so a second call replaces
	 * the earlier angles rather than adding to them.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		//sets rotation
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
