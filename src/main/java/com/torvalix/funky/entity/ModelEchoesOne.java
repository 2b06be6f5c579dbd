/*
 * Builds a fixed box model from three root renderers, Head, Torso and Tail. The constructor fills
 * each root with ModelBox cubes and hangs rotated child renderers off it with func_78792_a. Then
 * func_78088_a renders only the three roots at the given scale. setRotationAngle stores an x, y, z
 * angle triple on one renderer, and the constructor calls it once for every child. Nothing outside
 * the constructor changes the geometry or the angles, so the same pose draws every time.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelEchoesOne extends ModelBase {
	/**
	 * The three roots are the only renderers passed to func_78785_a. Every other field is attached
	 * to one of them with func_78792_a and is reached only through that parent.
	 */
	private final ModelRenderer Head;
	/**
	 * These four Head children share the pivot (0, 0.75, 0) and differ only in their angles, so
	 * their boxes all turn about the same point.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer righteye_r1;
	private final ModelRenderer beaktop_r1;
	private final ModelRenderer beakbottom_r1;
	/**
	 * Torso's children, cube_r2 to cube_r9, each get their own renderer because each needs its own
	 * angle set; one renderer holds only one set.
	 */
	private final ModelRenderer Torso;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	/**
	 * Tail's children, cube_r10 to cube_r17, have box coordinates measured from their own pivots
	 * below Tail's point, which explains offsets such as y 13.625.
	 */
	private final ModelRenderer Tail;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer cube_r15;
	private final ModelRenderer cube_r16;
	private final ModelRenderer cube_r17;

	public ModelEchoesOne() {
		// The texture is 64 by 64, and every texture offset below has to keep its unwrapped faces
		// inside it. For example, the head box at (0, 0) sized 7, 5, 7 spans 2*(7+7)=28 wide and
		// 7+5=12 tall, so it fits in the corner.
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.Head = new ModelRenderer(this);
		this.Head.func_78793_a(0.0F, 13.75F, -8.75F);
		// The ModelBox arguments are texture u and v, the corner x, y, z, the size in whole units,
		// an inflate of 0, and no mirroring.
		this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 12, -2.0F, -3.25F, -2.0F, 5, 1, 6, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(this.Head, 16, 12, -1.0F, -6.25F, -4.0F, 3, 2, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 16, 2.0F, -6.25F, -4.0F, 2, 1, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(this.Head, 21, 0, -2.0F, -9.25F, -2.0F, 5, 2, 5, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(this.Head, 21, 3, 0.0F, -10.0F, 0.0F, 1, 1, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(this.Head, 32, 15, -3.0F, -6.25F, 4.0F, 7, 3, 1, 0.0F, false));
		this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 0, -3.0F, -8.25F, -3.0F, 7, 5, 7, 0.0F, false));
		this.cube_r1 = new ModelRenderer(this);
		this.cube_r1.func_78793_a(0.0F, 0.75F, 0.0F);
		// A child has to be attached here, or its boxes would never draw, since only the roots are
		// rendered.
		this.Head.func_78792_a(this.cube_r1);
		// 1.5708 is π/2 radians, a quarter turn about y. The boxes written at z -4 and z 4 below
		// therefore end up on either side of the head along x.
		this.setRotationAngle(this.cube_r1, 0.0F, 1.5708F, 0.0F);
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 39, 33, -1.5F, -7.0F, -4.0F, 3, 1, 1, 0.0F, false));
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 0, 42, -4.5F, -7.0F, -4.0F, 3, 3, 1, 0.0F, false));
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 36, 23, -1.5F, -7.0F, 4.0F, 3, 1, 1, 0.0F, false));
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 10, 40, -4.5F, -7.0F, 4.0F, 3, 3, 1, 0.0F, false));
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 16, 15, 1.5F, -7.0F, -4.0F, 2, 2, 1, 0.0F, false));
		this.cube_r1.field_78804_l.add(new ModelBox(this.cube_r1, 0, 4, 1.5F, -7.0F, 4.0F, 2, 2, 1, 0.0F, false));
		this.righteye_r1 = new ModelRenderer(this);
		this.righteye_r1.func_78793_a(0.0F, 0.75F, 0.0F);
		this.Head.func_78792_a(this.righteye_r1);
		// A single negative x angle tilts both eye boxes together, so changing it moves both eyes
		// at once.
		this.setRotationAngle(this.righteye_r1, -0.4232F, 0.0F, 0.0F);
		this.righteye_r1.field_78804_l.add(new ModelBox(this.righteye_r1, 36, 38, 1.9F, -4.6F, -6.0F, 2, 2, 2, 0.0F, false));
		this.righteye_r1.field_78804_l.add(new ModelBox(this.righteye_r1, 28, 38, -2.875F, -4.6F, -6.0F, 2, 2, 2, 0.0F, false));
		this.beaktop_r1 = new ModelRenderer(this);
		this.beaktop_r1.func_78793_a(0.0F, 0.75F, 0.0F);
		this.Head.func_78792_a(this.beaktop_r1);
		// The two beak parts sit on separate renderers because their x angles differ, -0.9817 here
		// and -1.2741 below.
		this.setRotationAngle(this.beaktop_r1, -0.9817F, 0.0F, 0.0F);
		this.beaktop_r1.field_78804_l.add(new ModelBox(this.beaktop_r1, 10, 32, 0.0F, -0.825F, -6.1F, 1, 2, 1, 0.0F, false));
		this.beakbottom_r1 = new ModelRenderer(this);
		this.beakbottom_r1.func_78793_a(0.0F, 0.75F, 0.0F);
		this.Head.func_78792_a(this.beakbottom_r1);
		this.setRotationAngle(this.beakbottom_r1, -1.2741F, 0.0F, 0.0F);
		this.beakbottom_r1.field_78804_l.add(new ModelBox(this.beakbottom_r1, 21, 0, 0.0F, 0.7F, -4.4F, 1, 2, 1, 0.0F, false));
		this.Torso = new ModelRenderer(this);
		this.Torso.func_78793_a(0.0F, 15.875F, -4.675F);
		this.Torso.field_78804_l.add(new ModelBox(this.Torso, 0, 19, -2.0F, -1.425F, -0.075F, 5, 1, 1, 0.0F, false));
		this.cube_r2 = new ModelRenderer(this);
		this.cube_r2.func_78793_a(0.0F, 5.875F, -4.075F);
		this.Torso.func_78792_a(this.cube_r2);
		// cube_r2 pairs with cube_r4: their y and z angles are the same values with opposite signs
		// (-0.9687, -0.3447 against 0.9687, 0.3447). cube_r3 and cube_r5 pair the same way with
		// 0.4014.
		this.setRotationAngle(this.cube_r2, 0.0F, -0.9687F, -0.3447F);
		this.cube_r2.field_78804_l.add(new ModelBox(this.cube_r2, 36, 19, -7.3F, -13.325F, 0.1F, 5, 2, 2, 0.0F, false));
		this.cube_r3 = new ModelRenderer(this);
		this.cube_r3.func_78793_a(0.0F, 5.875F, -4.075F);
		this.Torso.func_78792_a(this.cube_r3);
		this.setRotationAngle(this.cube_r3, 0.0F, -0.4014F, -0.3447F);
		this.cube_r3.field_78804_l.add(new ModelBox(this.cube_r3, 31, 29, -3.05F, -13.325F, -1.475F, 6, 2, 2, 0.0F, false));
		this.cube_r4 = new ModelRenderer(this);
		// Only cube_r4 has its pivot at x 13.0 instead of 0. Its box corner (-3.91, -9.232, -9.06)
		// is measured from that point, so moving the pivot also moves the box.
		this.cube_r4.func_78793_a(13.0F, 5.875F, -4.075F);
		this.Torso.func_78792_a(this.cube_r4);
		this.setRotationAngle(this.cube_r4, 0.0F, 0.9687F, 0.3447F);
		this.cube_r4.field_78804_l.add(new ModelBox(this.cube_r4, 8, 36, -3.91F, -9.232F, -9.06F, 5, 2, 2, 0.0F, false));
		this.cube_r5 = new ModelRenderer(this);
		this.cube_r5.func_78793_a(0.0F, 5.875F, -4.075F);
		this.Torso.func_78792_a(this.cube_r5);
		this.setRotationAngle(this.cube_r5, 0.0F, 0.4014F, 0.3447F);
		this.cube_r5.field_78804_l.add(new ModelBox(this.cube_r5, 31, 25, -1.825F, -13.625F, -1.075F, 6, 2, 2, 0.0F, false));
		this.cube_r6 = new ModelRenderer(this);
		this.cube_r6.func_78793_a(0.0F, -2.125F, -4.075F);
		this.Torso.func_78792_a(this.cube_r6);
		this.setRotationAngle(this.cube_r6, 0.2574F, 0.0F, 0.0F);
		this.cube_r6.field_78804_l.add(new ModelBox(this.cube_r6, 0, 21, -2.525F, -3.75F, -0.025F, 6, 3, 4, 0.0F, false));
		this.cube_r7 = new ModelRenderer(this);
		this.cube_r7.func_78793_a(0.0F, -2.125F, -4.075F);
		this.Torso.func_78792_a(this.cube_r7);
		this.setRotationAngle(this.cube_r7, 0.9468F, 0.0F, 0.0F);
		this.cube_r7.field_78804_l.add(new ModelBox(this.cube_r7, 24, 8, -2.1F, -0.6F, 0.475F, 5, 3, 4, 0.0F, false));
		this.cube_r8 = new ModelRenderer(this);
		this.cube_r8.func_78793_a(0.0F, 0.45F, 0.55F);
		this.Torso.func_78792_a(this.cube_r8);
		// Converting radians to degrees multiplies by 180/π. So 1.0603 is about 60.75 degrees, the
		// same angle later given to the Tail children cube_r16 and cube_r17.
		this.setRotationAngle(this.cube_r8, 1.0603F, 0.0F, 0.0F);
		this.cube_r8.field_78804_l.add(new ModelBox(this.cube_r8, 36, 0, -1.6F, -3.25F, 0.775F, 4, 2, 3, 0.0F, false));
		this.cube_r8.field_78804_l.add(new ModelBox(this.cube_r8, 0, 38, -1.075F, -1.8F, 1.4F, 3, 2, 2, 0.0F, false));
		this.cube_r9 = new ModelRenderer(this);
		this.cube_r9.func_78793_a(0.0F, -2.125F, -4.075F);
		this.Torso.func_78792_a(this.cube_r9);
		// -0.7854 is -π/4, an eighth turn. Both small boxes on this renderer tilt by it together.
		this.setRotationAngle(this.cube_r9, -0.7854F, 0.0F, 0.0F);
		this.cube_r9.field_78804_l.add(new ModelBox(this.cube_r9, 0, 12, -2.75F, -3.25F, 3.0F, 1, 2, 2, 0.0F, false));
		this.cube_r9.field_78804_l.add(new ModelBox(this.cube_r9, 0, 0, 2.525F, -3.25F, 3.0F, 1, 2, 2, 0.0F, false));
		this.Tail = new ModelRenderer(this);
		// Tail's pivot sits at y 24.0, below Head at 13.75 and Torso at 15.875. This lone box
		// therefore needs y -16.5 to sit near the others.
		this.Tail.func_78793_a(0.0F, 24.0F, 0.0F);
		this.Tail.field_78804_l.add(new ModelBox(this.Tail, 12, 19, -3.0F, -16.5F, -12.75F, 2, 1, 1, 0.0F, false));
		this.cube_r10 = new ModelRenderer(this);
		this.cube_r10.func_78793_a(0.0F, -11.375F, 7.95F);
		this.Tail.func_78792_a(this.cube_r10);
		// 2.618 is about 150 degrees. The other tail pieces use 2.2297, 2.042, 1.7453 (100
		// degrees), 1.9199 (110 degrees), 1.3395 and 1.0603, so each segment leans at its own
		// angle.
		this.setRotationAngle(this.cube_r10, 2.618F, 0.0F, 0.0F);
		this.cube_r10.field_78804_l.add(new ModelBox(this.cube_r10, 0, 21, -0.075F, 9.175F, -18.575F, 1, 3, 1, 0.0F, false));
		this.cube_r11 = new ModelRenderer(this);
		this.cube_r11.func_78793_a(0.0F, -11.375F, 7.95F);
		this.Tail.func_78792_a(this.cube_r11);
		this.setRotationAngle(this.cube_r11, 2.2297F, 0.0F, 0.0F);
		this.cube_r11.field_78804_l.add(new ModelBox(this.cube_r11, 10, 28, -0.6F, 12.775F, -13.75F, 2, 3, 1, 0.0F, false));
		this.cube_r12 = new ModelRenderer(this);
		this.cube_r12.func_78793_a(0.0F, -11.375F, 7.95F);
		this.Tail.func_78792_a(this.cube_r12);
		this.setRotationAngle(this.cube_r12, 2.042F, 0.0F, 0.0F);
		this.cube_r12.field_78804_l.add(new ModelBox(this.cube_r12, 38, 7, -1.05F, 13.25F, -11.475F, 3, 2, 2, 0.0F, false));
		this.cube_r13 = new ModelRenderer(this);
		this.cube_r13.func_78793_a(0.0F, -8.125F, -4.675F);
		this.Tail.func_78792_a(this.cube_r13);
		this.setRotationAngle(this.cube_r13, 1.7453F, 0.0F, 0.0F);
		this.cube_r13.field_78804_l.add(new ModelBox(this.cube_r13, 0, 28, -1.1F, 13.625F, -7.475F, 3, 8, 2, 0.0F, false));
		this.cube_r14 = new ModelRenderer(this);
		this.cube_r14.func_78793_a(0.0F, -8.125F, -4.675F);
		this.Tail.func_78792_a(this.cube_r14);
		this.setRotationAngle(this.cube_r14, 1.9199F, 0.0F, 0.0F);
		this.cube_r14.field_78804_l.add(new ModelBox(this.cube_r14, 22, 36, -0.6F, 19.625F, -10.65F, 2, 8, 1, 0.0F, false));
		this.cube_r15 = new ModelRenderer(this);
		this.cube_r15.func_78793_a(0.0F, -8.125F, -4.675F);
		this.Tail.func_78792_a(this.cube_r15);
		this.setRotationAngle(this.cube_r15, 1.3395F, 0.0F, 0.0F);
		this.cube_r15.field_78804_l.add(new ModelBox(this.cube_r15, 17, 25, -1.625F, 8.2F, -1.675F, 4, 8, 3, 0.0F, false));
		this.cube_r16 = new ModelRenderer(this);
		// cube_r16's pivot (-7.675, -4.125) differs slightly from the (-8.125, -4.675) shared by
		// cube_r13, cube_r14, cube_r15 and cube_r17, even though its angle matches cube_r17.
		this.cube_r16.func_78793_a(0.0F, -7.675F, -4.125F);
		this.Tail.func_78792_a(this.cube_r16);
		this.setRotationAngle(this.cube_r16, 1.0603F, 0.0F, 0.0F);
		this.cube_r16.field_78804_l.add(new ModelBox(this.cube_r16, 28, 33, -1.6F, -0.275F, 0.775F, 4, 2, 3, 0.0F, false));
		this.cube_r17 = new ModelRenderer(this);
		this.cube_r17.func_78793_a(0.0F, -8.125F, -4.675F);
		this.Tail.func_78792_a(this.cube_r17);
		this.setRotationAngle(this.cube_r17, 1.0603F, 0.0F, 0.0F);
		this.cube_r17.field_78804_l.add(new ModelBox(this.cube_r17, 18, 15, -2.075F, 2.375F, 0.15F, 5, 6, 4, 0.0F, false));
	}
		
	/**
	 * Of the parameters, only scale is read. Entity, limb swing, age, yaw and pitch have no effect
	 * on what is drawn.
	 */
	@Override
	public void func_78088_a (final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		// Rendering a root draws its own boxes and then its children. These three calls therefore
		// cover every part, and their order only sets the draw order.
		this.Head.func_78785_a(scale);
		this.Torso.func_78785_a(scale);
		this.Tail.func_78785_a(scale);
	}
	
	/**
	 * Overwrites all three angle fields of the given renderer with x, y and z, replacing any
	 * values set earlier. The constructor calls it once for each child renderer.
	 */
	public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
