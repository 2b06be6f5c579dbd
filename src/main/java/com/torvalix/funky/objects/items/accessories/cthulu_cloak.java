/*
 * Builds a fixed, cloak-shaped model for the client renderer out of boxes on a 128 by 128 texture.
 * The constructor sets one root pivot and attaches seventeen child parts to it. Each child gets a
 * pivot offset from the root, a fixed rotation through setRotationAngle, and between one and five
 * boxes. Sixteen of the parts form mirrored pairs centred on child offset x = -10, with opposite Z
 * angles and reflected corners. Nothing here moves the parts afterwards, so render draws the root
 * and the library draws the children through the links made in the constructor.
 */
package com.torvalix.funky.objects.items.accessories;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class cthulu_cloak extends ModelBase {
    /**
     * Root part. Every child pivot is an offset from this part's pivot, so moving or rotating the
     * root carries all seventeen children with it.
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
    private final ModelRenderer cube_r13;
    private final ModelRenderer cube_r14;
    private final ModelRenderer cube_r15;
    private final ModelRenderer cube_r16;
    private final ModelRenderer cube_r17;

    public cthulu_cloak() {
        // Texture size that each box's U and V offsets index into. Every offset used below is at
        // most 47.
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        bone = new ModelRenderer(this);
        // Pivot in model units. With the root at x = 10, cube_r12 at offset 0.05 turns at model x
        // 10.05 and cube_r13 at -20.05 turns at -10.05, which is symmetric about model x = 0.
        bone.func_78793_a(10.0F, -2.0F, 4.0F);


        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(-7.825F, 2.5F, -7.225F);
        bone.func_78792_a(cube_r1);
        // 3.1416 radians is a half turn about Z, which flips the 3 by 3 by 2 box upside down
        // around its pivot. cube_r11 is its mirrored partner, 4.35 units across offset -10.
        this.setRotationAngle(cube_r1, 0.0F, 0.0F, 3.1416F);
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 7, 45, -2.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(-5.125F, 2.5F, -7.075F);
        bone.func_78792_a(cube_r2);
        // The quarter turn about Y (1.5708 radians) swings the 9-long side from the X axis onto
        // the Z axis.
        this.setRotationAngle(cube_r2, 0.0F, 1.5708F, 3.1416F);
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 16, -8.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(-7.925F, 2.5F, -8.125F);
        bone.func_78792_a(cube_r3);
        this.setRotationAngle(cube_r3, 0.0F, 0.0F, 3.1416F);
        // Two 1 by 2 by 1 boxes at z 0 and z 8.025, which places them about 8 units apart along
        // this part's depth.
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 45, 5.925F, 2.5F, 0.0F, 1, 2, 1, 0.0F, false));
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 36, 46, 5.925F, 2.5F, 8.025F, 1, 2, 1, 0.0F, false));

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(-12.075F, 2.5F, -8.125F);
        bone.func_78792_a(cube_r4);
        this.setRotationAngle(cube_r4, 0.0F, 0.0F, -3.1416F);
        // These are the same two small boxes as in cube_r3, at a reflected x corner (their z
        // corners are 0 and 8.05). There is also an 8 by 4 by 2 block whose z corner of 6.9 puts
        // it beside the second small box.
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 45, 12, -7.0F, 2.5F, 0.0F, 1, 2, 1, 0.0F, false));
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 31, 47, -7.0F, 2.5F, 8.05F, 1, 2, 1, 0.0F, false));
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 40, 34, -6.0F, -1.5F, 6.9F, 8, 4, 2, 0.0F, false));

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(-14.875F, 2.5F, -7.075F);
        bone.func_78792_a(cube_r5);
        this.setRotationAngle(cube_r5, 0.0F, -1.5708F, -3.1416F);
        cube_r5.field_78804_l.add(new ModelBox(cube_r5, 42, 28, -1.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

        cube_r6 = new ModelRenderer(this);
        // This pivot and cube_r7's each lie 6.2243 units from offset -10. Their Z angles are
        // opposite, at about 70 degrees, so the five small boxes on each side mirror each other.
        cube_r6.func_78793_a(-3.7757F, 1.173F, -4.3F);
        bone.func_78792_a(cube_r6);
        this.setRotationAngle(cube_r6, 0.0F, 0.0F, 1.2217F);
        // The 2 by 1 by 1 boxes sit in two rows, at y -2 and y -0.4, with z corners -2.5, -0.5 and
        // 1.5. The lower row skips z -0.5, giving five boxes rather than six.
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 31, 45, -2.5F, -2.0F, -2.5F, 2, 1, 1, 0.0F, false));
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 12, -2.5F, -2.0F, -0.5F, 2, 1, 1, 0.0F, false));
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 10, -2.5F, -2.0F, 1.5F, 2, 1, 1, 0.0F, false));
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 2, -2.5F, -0.4F, -2.5F, 2, 1, 1, 0.0F, false));
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 0, 0, -2.5F, -0.4F, 1.5F, 2, 1, 1, 0.0F, false));

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(-16.2243F, 1.173F, -4.3F);
        bone.func_78792_a(cube_r7);
        this.setRotationAngle(cube_r7, 0.0F, 0.0F, -1.2217F);
        // Corner x 0.5 with width 2 spans 0.5 to 2.5, which is the reflection of the -2.5 to -0.5
        // span in cube_r6.
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 45, 0, 0.5F, -2.0F, -2.5F, 2, 1, 1, 0.0F, false));
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 45, 2, 0.5F, -2.0F, -0.5F, 2, 1, 1, 0.0F, false));
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 4, 0.5F, -0.4F, -2.5F, 2, 1, 1, 0.0F, false));
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 8, 0.5F, -0.4F, 1.5F, 2, 1, 1, 0.0F, false));
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 45, 4, 0.5F, -2.0F, 1.5F, 2, 1, 1, 0.0F, false));

        cube_r8 = new ModelRenderer(this);
        // Shares cube_r6's pivot and angle, so this 1 by 4 by 5 block lies in the same frame as
        // those small boxes. Its span of z -2.5 to 2.5 covers their whole z range, and its x =
        // -0.5 face touches them.
        cube_r8.func_78793_a(-3.7757F, 1.173F, -4.3F);
        bone.func_78792_a(cube_r8);
        this.setRotationAngle(cube_r8, 0.0F, 0.0F, 1.2217F);
        cube_r8.field_78804_l.add(new ModelBox(cube_r8, 24, 45, -0.5F, -2.0F, -2.5F, 1, 4, 5, 0.0F, false));

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(-16.2243F, 1.173F, -4.3F);
        bone.func_78792_a(cube_r9);
        this.setRotationAngle(cube_r9, 0.0F, 0.0F, -1.2217F);
        cube_r9.field_78804_l.add(new ModelBox(cube_r9, 47, 3, -0.5F, -2.0F, -2.5F, 1, 4, 5, 0.0F, false));

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(-5.8F, 3.4F, -7.1F);
        bone.func_78792_a(cube_r10);
        this.setRotationAngle(cube_r10, 0.0F, 0.0F, -3.1416F);
        // This is the only part without a mirrored partner. The half turn about Z maps its x span
        // of -1 to 12 onto -12 to 1 around the pivot.
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 40, 21, -1.0F, -0.5F, 1.0F, 13, 2, 5, 0.0F, false));

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(-12.175F, 2.5F, -7.225F);
        bone.func_78792_a(cube_r11);
        this.setRotationAngle(cube_r11, 0.0F, 0.0F, -3.1416F);
        cube_r11.field_78804_l.add(new ModelBox(cube_r11, 19, 45, -1.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(0.05F, 0.0F, 1.0F);
        bone.func_78792_a(cube_r12);
        this.setRotationAngle(cube_r12, 0.0F, 0.0F, 1.2217F);
        // A 19 by 1 by 7 slab with z from -9 to -2. The pivot's z of 1.0 shifts it to z -8 to -1
        // relative to the root.
        cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 0, 0.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(-20.05F, 0.0F, 1.0F);
        bone.func_78792_a(cube_r13);
        this.setRotationAngle(cube_r13, 0.0F, 0.0F, -1.2217F);
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 8, -19.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

        cube_r14 = new ModelRenderer(this);
        cube_r14.func_78793_a(-1.1F, 0.35F, 0.2F);
        bone.func_78792_a(cube_r14);
        this.setRotationAngle(cube_r14, 0.0F, 0.0F, 1.2217F);
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 0, 45, 0.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(-18.9F, 0.35F, 0.2F);
        bone.func_78792_a(cube_r15);
        this.setRotationAngle(cube_r15, 0.0F, 0.0F, -1.2217F);
        cube_r15.field_78804_l.add(new ModelBox(cube_r15, 12, 45, -1.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

        cube_r16 = new ModelRenderer(this);
        cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r16);
        this.setRotationAngle(cube_r16, 0.0F, 0.0F, 1.2217F);
        // Two 19 by 8 panels, at z -2 (1 thick) and z -8 (2 thick), leaving a 4-unit gap from z -6
        // to z -2.
        cube_r16.field_78804_l.add(new ModelBox(cube_r16, 0, 36, 0.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
        cube_r16.field_78804_l.add(new ModelBox(cube_r16, 0, 16, 0.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));

        cube_r17 = new ModelRenderer(this);
        cube_r17.func_78793_a(-20.0F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r17);
        this.setRotationAngle(cube_r17, 0.0F, 0.0F, -1.2217F);
        // Corner x -19 runs these panels from -19 to 0, mirroring cube_r16's 0 to 19 span about
        // offset -10.
        cube_r17.field_78804_l.add(new ModelBox(cube_r17, 40, 40, -19.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
        cube_r17.field_78804_l.add(new ModelBox(cube_r17, 0, 26, -19.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));
    }

    public void render(float scale) {
        // Draws the root at the given scale. The library then draws each child after applying the
        // root's pivot and rotation, so this one call covers every part.
        bone.func_78785_a(scale);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Overwrites the part's angles, in radians, about X, Y and Z. They are only stored here
        // and take effect the next time that part is drawn.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
