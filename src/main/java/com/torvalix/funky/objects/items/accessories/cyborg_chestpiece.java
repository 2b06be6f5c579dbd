/*
 * Builds a fixed 3D model out of boxes and draws it at a given scale. The constructor does all the
 * work once. It creates a tree of ModelRenderer parts, places each with func_78793_a, turns it
 * with setRotationAngle and fills its field_78804_l list with ModelBox entries. Every part except
 * bone hangs under octagon through func_78792_a, with bone2 adding one more level for the large
 * plate, so render only has to draw the two roots, bone and octagon. In the shown code, every
 * position and angle is set only in the constructor.
 */
package com.torvalix.funky.objects.items.accessories;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class cyborg_chestpiece extends ModelBase {
	/**
	 * Only bone and octagon are roots; every other field below is passed to func_78792_a of
	 * octagon or of bone2.
	 */
	private final ModelRenderer bone;
	private final ModelRenderer octagon;
	private final ModelRenderer octagon_r1;
	private final ModelRenderer octagon_r2;
	private final ModelRenderer octagon_r3;
	private final ModelRenderer octagon_r4;
	private final ModelRenderer octagon_r5;
	private final ModelRenderer octagon_r6;
	private final ModelRenderer octagon_r7;
	private final ModelRenderer octagon_r8;
	private final ModelRenderer octagon_r9;
	private final ModelRenderer octagon_r10;
	private final ModelRenderer octagon_r11;
	private final ModelRenderer octagon_r12;
	private final ModelRenderer octagon_r13;
	private final ModelRenderer octagon_r14;
	private final ModelRenderer octagon_r15;
	private final ModelRenderer octagon_r16;
	private final ModelRenderer octagon_r17;
	private final ModelRenderer bone2;
	private final ModelRenderer octagon_r18;

	public cyborg_chestpiece() {
		// Both values are set to 64 before the first ModelRenderer is made with this model.
		field_78090_t = 64;
		field_78089_u = 64;

		bone = new ModelRenderer(this);
		// bone gets a position but no boxes and no children in this constructor, yet render still
		// draws it.
		bone.func_78793_a(0.0F, 24.0F, 0.0F);


		octagon = new ModelRenderer(this);
		octagon.func_78793_a(0.0F, 11.6F, -1.7F);
		// 1.5272 is just short of 1.5708, which is π/2 to four places; this is the base turn about
		// x for octagon.
		setRotationAngle(octagon, 1.5272F, 0.0F, 0.0F);
		// Each ModelBox takes the owning part, a texture offset (here 8, 21), a corner relative to
		// the part's pivot, whole-number sizes (here 3 by 1 by 1), an inflate of 0 and no
		// mirroring.
		octagon.field_78804_l.add(new ModelBox(octagon, 8, 21, -1.5801F, -0.8518F, 1.3353F, 3, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 36, 15, -2.5801F, -0.7518F, 6.3353F, 5, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 24, 15, -2.5801F, -0.7518F, 2.3353F, 5, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 12, 15, -2.5801F, -0.6518F, 0.7353F, 5, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 0, 15, -2.5801F, -0.6518F, -0.3647F, 5, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 14, 13, -3.5801F, -0.7518F, 3.5353F, 7, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 14, 11, -3.5801F, -0.7518F, 4.9353F, 7, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 0, 21, -1.5801F, -0.9029F, 7.604F, 3, 1, 1, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 16, 17, 2.5162F, -0.8268F, 3.4577F, 1, 1, 3, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 6, 26, -2.4588F, -1.2839F, 9.9543F, 2, 2, 1, 0.0F, false));
		// This box and the next mirror each other in x: with width 1, corners at -3.4735 and
		// 2.4735 span -3.4735..-2.4735 and 2.4735..3.4735, symmetric about 0.
		octagon.field_78804_l.add(new ModelBox(octagon, 0, 29, -3.4735F, -0.7171F, -0.2662F, 1, 1, 2, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 30, 26, 2.4735F, -0.7171F, -0.2662F, 1, 1, 2, 0.0F, false));
		octagon.field_78804_l.add(new ModelBox(octagon, 0, 17, -3.7015F, -0.8268F, 3.4577F, 1, 1, 3, 0.0F, false));

		// Each octagon_rN exists to tilt its box away from octagon's own angle. setRotationAngle
		// turns a whole part, so a box that needs a different angle needs its own renderer.
		octagon_r1 = new ModelRenderer(this);
		octagon_r1.func_78793_a(2.3915F, -0.3268F, 2.7223F);
		octagon.func_78792_a(octagon_r1);
		// The angle -0.7418 here against 0.7418 on octagon_r2, with pivots at x = 2.3915 and x =
		// -2.3915, makes the two angled pieces mirror images.
		setRotationAngle(octagon_r1, 0.0F, -0.7418F, 0.0F);
		octagon_r1.field_78804_l.add(new ModelBox(octagon_r1, 24, 26, -0.8708F, -0.4153F, -1.4606F, 1, 1, 2, 0.0F, false));

		octagon_r2 = new ModelRenderer(this);
		octagon_r2.func_78793_a(-2.3915F, -0.3268F, 2.7223F);
		octagon.func_78792_a(octagon_r2);
		setRotationAngle(octagon_r2, 0.0F, 0.7418F, 0.0F);
		octagon_r2.field_78804_l.add(new ModelBox(octagon_r2, 6, 29, -0.1299F, -0.3903F, -1.4598F, 1, 1, 2, 0.0F, false));

		octagon_r3 = new ModelRenderer(this);
		octagon_r3.func_78793_a(0.1196F, 0.0F, 0.0652F);
		octagon.func_78792_a(octagon_r3);
		// -0.7854 is -π/4 to four places; octagon_r3, r5, r16 and r17 share this angle and differ
		// only in pivot and box.
		setRotationAngle(octagon_r3, 0.0F, -0.7854F, 0.0F);
		octagon_r3.field_78804_l.add(new ModelBox(octagon_r3, 8, 17, -0.303F, -0.8268F, 2.1008F, 1, 1, 3, 0.0F, false));

		octagon_r4 = new ModelRenderer(this);
		octagon_r4.func_78793_a(-1.4759F, -1.1915F, 9.6039F);
		octagon.func_78792_a(octagon_r4);
		setRotationAngle(octagon_r4, 0.829F, 0.0F, 0.0F);
		// This box reuses texture offset 6, 26 from the 2 by 2 by 1 box on octagon, so both draw
		// from the same texture area.
		octagon_r4.field_78804_l.add(new ModelBox(octagon_r4, 6, 26, 2.0171F, -0.0924F, -1.0496F, 2, 2, 1, 0.0F, false));

		octagon_r5 = new ModelRenderer(this);
		octagon_r5.func_78793_a(0.4948F, -0.05F, 0.4404F);
		octagon.func_78792_a(octagon_r5);
		setRotationAngle(octagon_r5, 0.0F, -0.7854F, 0.0F);
		octagon_r5.field_78804_l.add(new ModelBox(octagon_r5, 24, 17, 5.4083F, -0.8518F, 2.1F, 1, 1, 3, 0.0F, false));

		octagon_r6 = new ModelRenderer(this);
		octagon_r6.func_78793_a(-1.4802F, 2.3265F, 10.7752F);
		octagon.func_78792_a(octagon_r6);
		// octagon_r6 through r11 use -1.5708 for x and z, and r12 through r15 use +1.5708; only
		// the middle angle changes between them.
		setRotationAngle(octagon_r6, -1.5708F, 0.1222F, -1.5708F);
		octagon_r6.field_78804_l.add(new ModelBox(octagon_r6, 0, 21, 1.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F, false));

		octagon_r7 = new ModelRenderer(this);
		octagon_r7.func_78793_a(1.5241F, -1.3008F, 7.2358F);
		octagon.func_78792_a(octagon_r7);
		setRotationAngle(octagon_r7, -1.5708F, 0.9425F, -1.5708F);
		octagon_r7.field_78804_l.add(new ModelBox(octagon_r7, 0, 21, -3.1433F, -1.0613F, -0.5043F, 2, 1, 1, 0.0F, false));

		// r8/r9, r10/r11, r12/r13 and r14/r15 are pairs with the same angles and boxes that differ
		// only in pivot. The pivots (1.5241, -1.1915, 7.8039) and (-1.4759, -1.1915, 9.6039) place
		// each shape twice, 3.0 apart in x and 1.8 apart in z.
		octagon_r8 = new ModelRenderer(this);
		octagon_r8.func_78793_a(1.5241F, -1.1915F, 7.8039F);
		octagon.func_78792_a(octagon_r8);
		setRotationAngle(octagon_r8, -1.5708F, 0.5585F, -1.5708F);
		octagon_r8.field_78804_l.add(new ModelBox(octagon_r8, 0, 21, -0.6433F, -1.0613F, -0.5043F, 1, 1, 1, 0.0F, false));

		octagon_r9 = new ModelRenderer(this);
		octagon_r9.func_78793_a(-1.4759F, -1.1915F, 9.6039F);
		octagon.func_78792_a(octagon_r9);
		setRotationAngle(octagon_r9, -1.5708F, 0.5585F, -1.5708F);
		octagon_r9.field_78804_l.add(new ModelBox(octagon_r9, 0, 21, -0.6433F, -1.0613F, -0.5043F, 1, 1, 1, 0.0F, false));

		octagon_r10 = new ModelRenderer(this);
		octagon_r10.func_78793_a(1.5241F, -1.1915F, 7.8039F);
		octagon.func_78792_a(octagon_r10);
		setRotationAngle(octagon_r10, -1.5708F, 1.2217F, -1.5708F);
		octagon_r10.field_78804_l.add(new ModelBox(octagon_r10, 0, 21, -0.3724F, -1.0559F, -0.5043F, 1, 1, 1, 0.0F, false));

		octagon_r11 = new ModelRenderer(this);
		octagon_r11.func_78793_a(-1.4759F, -1.1915F, 9.6039F);
		octagon.func_78792_a(octagon_r11);
		setRotationAngle(octagon_r11, -1.5708F, 1.2217F, -1.5708F);
		octagon_r11.field_78804_l.add(new ModelBox(octagon_r11, 0, 21, -0.3724F, -1.0559F, -0.5043F, 1, 1, 1, 0.0F, false));

		octagon_r12 = new ModelRenderer(this);
		octagon_r12.func_78793_a(1.5241F, -1.1915F, 7.8039F);
		octagon.func_78792_a(octagon_r12);
		setRotationAngle(octagon_r12, 1.5708F, 1.0908F, 1.5708F);
		octagon_r12.field_78804_l.add(new ModelBox(octagon_r12, 0, 21, -0.3545F, -1.1761F, -0.5043F, 1, 1, 1, 0.0F, false));

		octagon_r13 = new ModelRenderer(this);
		octagon_r13.func_78793_a(-1.4759F, -1.1915F, 9.6039F);
		octagon.func_78792_a(octagon_r13);
		setRotationAngle(octagon_r13, 1.5708F, 1.0908F, 1.5708F);
		octagon_r13.field_78804_l.add(new ModelBox(octagon_r13, 0, 21, -0.3545F, -1.1761F, -0.5043F, 1, 1, 1, 0.0F, false));

		octagon_r14 = new ModelRenderer(this);
		octagon_r14.func_78793_a(1.5241F, -1.1915F, 7.8039F);
		octagon.func_78792_a(octagon_r14);
		setRotationAngle(octagon_r14, 1.5708F, 0.5672F, 1.5708F);
		octagon_r14.field_78804_l.add(new ModelBox(octagon_r14, 0, 21, -0.029F, -1.3413F, -0.5043F, 2, 1, 1, 0.0F, false));

		octagon_r15 = new ModelRenderer(this);
		octagon_r15.func_78793_a(-1.4759F, -1.1915F, 9.6039F);
		octagon.func_78792_a(octagon_r15);
		setRotationAngle(octagon_r15, 1.5708F, 0.5672F, 1.5708F);
		octagon_r15.field_78804_l.add(new ModelBox(octagon_r15, 0, 21, -0.029F, -1.3413F, -0.5043F, 2, 1, 1, 0.0F, false));

		octagon_r16 = new ModelRenderer(this);
		octagon_r16.func_78793_a(0.0153F, 0.0F, 0.0876F);
		octagon.func_78792_a(octagon_r16);
		setRotationAngle(octagon_r16, 0.0F, -0.7854F, 0.0F);
		octagon_r16.field_78804_l.add(new ModelBox(octagon_r16, 0, 23, 1.8718F, -0.8377F, 6.1341F, 3, 1, 1, 0.0F, false));

		octagon_r17 = new ModelRenderer(this);
		octagon_r17.func_78793_a(-0.5052F, 0.0F, -0.0359F);
		octagon.func_78792_a(octagon_r17);
		setRotationAngle(octagon_r17, 0.0F, -0.7854F, 0.0F);
		octagon_r17.field_78804_l.add(new ModelBox(octagon_r17, 8, 23, 2.3324F, -0.8019F, -0.3901F, 3, 1, 1, 0.0F, false));

		bone2 = new ModelRenderer(this);
		// bone2 carries no boxes itself; it only moves octagon_r18 about 4.56 along z from
		// octagon's pivot.
		bone2.func_78793_a(0.0199F, 0.0319F, 4.5605F);
		octagon.func_78792_a(bone2);


		octagon_r18 = new ModelRenderer(this);
		octagon_r18.func_78793_a(0.0F, 0.0F, 0.0F);
		bone2.func_78792_a(octagon_r18);
		setRotationAngle(octagon_r18, 0.0436F, 0.0F, 0.0F);
		// This is the largest box, 8 by 1 by 10, laid out around bone2's pivot: x runs from -4.025
		// to 3.975 and z from -5 to 5. The 0.0436 angle adds a slight extra tilt about x.
		octagon_r18.field_78804_l.add(new ModelBox(octagon_r18, 0, 0, -4.025F, -0.725F, -5.0F, 8, 1, 10, 0.0F, false));
	}

	/**
	 * Both roots are drawn with the same scale; bone2 and octagon_r18 hang under octagon and are
	 * not drawn here separately.
	 */
	public void render(float scale) {
		bone.func_78785_a(scale);
		octagon.func_78785_a(scale);
	}

	/**
	 * Writes the three angles into field_78795_f, field_78796_g and field_78808_h in x, y, z
	 * order. Each call replaces the earlier values rather than adding to them, and the constructor
	 * calls it once per rotated part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
