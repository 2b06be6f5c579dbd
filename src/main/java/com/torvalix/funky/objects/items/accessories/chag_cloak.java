/*
 * Builds a fixed, cloak-shaped model for the client renderer out of textured boxes. The
 * constructor creates one root part, sets its pivot, and attaches eighteen child parts to it. Each
 * child gets its own pivot offset, a fixed rotation through setRotationAngle, and one to three
 * boxes cut from a 128 by 128 texture. No method here moves the parts after construction, so
 * render only has to draw the root. Drawing the root draws every child through the parent links
 * made in the constructor.
 */
package com.torvalix.funky.objects.items.accessories;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class chag_cloak extends ModelBase {
    /**
     * Root part. Every child pivot below is an offset from this part's pivot, so moving or
     * rotating the root carries the whole cloak with it.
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
    private final ModelRenderer cube_r18;

    public chag_cloak() {
        // Texture size that each box's U and V offsets are measured against. Every U and V offset
        // used below is at most 47.
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        bone = new ModelRenderer(this);
        // Pivot in model units. A child at offset (0, 0, 0) therefore turns at model x = 10, and
        // one at (-20, 0, 0) turns at x = -10. The mirrored pairs below are centred on child
        // offset -10, which is model x = 0.
        bone.func_78793_a(10.0F, -2.0F, 4.0F);


        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r1);
        // 1.2217 radians is about 70 degrees about Z. The matching part on the other side uses
        // -1.2217, so the two sides mirror each other.
        this.setRotationAngle(cube_r1, 0.0F, 0.0F, 1.2217F);
        // ModelBox arguments are texture U and V, the box corner in the part's own space, its size
        // in whole units, no inflation and no mirrored texture. This one is a 1 by 1 by 4 box with
        // its corner at (18, 2, -6).
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 7, 42, 18.0F, 2.0F, -6.0F, 1, 1, 4, 0.0F, false));
        // The two 19 by 9 panels sit at z -2 (1 thick) and z -8 (2 thick). That leaves a 4-unit
        // gap from z -6 to z -2, which the 4-deep box above spans exactly.
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 22, 0.0F, 2.0F, -2.0F, 19, 9, 1, 0.0F, false));
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 0, 0.0F, 2.0F, -8.0F, 19, 9, 2, 0.0F, false));

        cube_r2 = new ModelRenderer(this);
        // Offset -20 puts this pivot 20 units from cube_r1's, at model x = -10.
        cube_r2.func_78793_a(-20.0F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r2);
        this.setRotationAngle(cube_r2, 0.0F, 0.0F, -1.2217F);
        // Corner x is -19, so the 19-wide boxes run from -19 to 0, the mirror image of the 0 to 19
        // span in cube_r1.
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 19, 42, -19.0F, 2.0F, -6.0F, 1, 1, 4, 0.0F, false));
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 32, -19.0F, 2.0F, -2.0F, 19, 9, 1, 0.0F, false));
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 11, -19.0F, 2.0F, -8.0F, 19, 9, 2, 0.0F, false));

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(-7.825F, 2.5F, -7.225F);
        bone.func_78792_a(cube_r3);
        // 3.1416 radians is a half turn about Z, which turns the box upside down around its pivot.
        // The corner (-2, -1.5, -1) with size 3 by 3 by 2 keeps the box straddling that pivot.
        this.setRotationAngle(cube_r3, 0.0F, 0.0F, 3.1416F);
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 42, 10, -2.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(-5.125F, 2.5F, -7.075F);
        bone.func_78792_a(cube_r4);
        // The quarter turn about Y (1.5708 radians) swings the 9-long side of the box from the X
        // axis onto the Z axis.
        this.setRotationAngle(cube_r4, 0.0F, 1.5708F, 3.1416F);
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 42, 0, -8.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(-12.075F, 2.5F, -0.225F);
        bone.func_78792_a(cube_r5);
        this.setRotationAngle(cube_r5, 0.0F, 0.0F, -3.1416F);
        cube_r5.field_78804_l.add(new ModelBox(cube_r5, 40, 26, -6.0F, -1.5F, -1.0F, 8, 4, 2, 0.0F, false));

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(-14.875F, 2.5F, -7.075F);
        bone.func_78792_a(cube_r6);
        this.setRotationAngle(cube_r6, 0.0F, -1.5708F, -3.1416F);
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 42, 5, -1.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(-1.1F, -0.65F, 0.2F);
        bone.func_78792_a(cube_r7);
        this.setRotationAngle(cube_r7, 0.0F, 0.0F, 1.2217F);
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 42, 0.0F, -4.0F, -7.0F, 1, 9, 5, 0.0F, false));

        cube_r8 = new ModelRenderer(this);
        // This pivot and cube_r9's both lie 7.1385 units from offset -10. Their Z angles are
        // -1.8326 and 1.8326 radians (about 105 degrees), so the two thin 4-long bars form a
        // mirrored pair.
        cube_r8.func_78793_a(-17.1385F, -1.8579F, -4.2F);
        bone.func_78792_a(cube_r8);
        this.setRotationAngle(cube_r8, 0.0F, 0.0F, -1.8326F);
        cube_r8.field_78804_l.add(new ModelBox(cube_r8, 40, 32, -3.5F, -0.5F, -0.5F, 4, 1, 1, 0.0F, false));

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(-2.8615F, -1.8579F, -4.2F);
        bone.func_78792_a(cube_r9);
        this.setRotationAngle(cube_r9, 0.0F, 0.0F, 1.8326F);
        cube_r9.field_78804_l.add(new ModelBox(cube_r9, 40, 34, -0.5F, -0.5F, -0.5F, 4, 1, 1, 0.0F, false));

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(-18.9F, -1.875F, -0.7F);
        bone.func_78792_a(cube_r10);
        this.setRotationAngle(cube_r10, 0.0F, 0.0F, -1.8326F);
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 31, 42, -1.0F, -2.0F, -4.0F, 2, 1, 1, 0.0F, false));

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(-1.1F, -1.875F, -0.7F);
        bone.func_78792_a(cube_r11);
        this.setRotationAngle(cube_r11, 0.0F, 0.0F, 1.8326F);
        cube_r11.field_78804_l.add(new ModelBox(cube_r11, 42, 20, -1.0F, -2.0F, -4.0F, 2, 1, 1, 0.0F, false));

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(-18.9F, -0.65F, 0.2F);
        bone.func_78792_a(cube_r12);
        this.setRotationAngle(cube_r12, 0.0F, 0.0F, -1.2217F);
        cube_r12.field_78804_l.add(new ModelBox(cube_r12, 12, 42, -1.0F, -4.0F, -7.0F, 1, 9, 5, 0.0F, false));

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(-5.8F, 3.4F, -7.1F);
        bone.func_78792_a(cube_r13);
        this.setRotationAngle(cube_r13, 0.0F, 0.0F, -3.1416F);
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 35, 40, -1.0F, -0.5F, 1.0F, 13, 2, 5, 0.0F, false));

        cube_r14 = new ModelRenderer(this);
        cube_r14.func_78793_a(-12.175F, 2.5F, -7.225F);
        bone.func_78792_a(cube_r14);
        this.setRotationAngle(cube_r14, 0.0F, 0.0F, -3.1416F);
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 42, 15, -1.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(-20.05F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r15);
        this.setRotationAngle(cube_r15, 0.0F, 0.0F, -1.2217F);
        // A height of 0 makes this 18 by 4 box a flat sheet with no thickness.
        cube_r15.field_78804_l.add(new ModelBox(cube_r15, 36, 36, -18.0F, 2.0F, -6.0F, 18, 0, 4, 0.0F, false));

        cube_r16 = new ModelRenderer(this);
        cube_r16.func_78793_a(1.2488F, 9.0413F, -4.0F);
        bone.func_78792_a(cube_r16);
        this.setRotationAngle(cube_r16, 0.0F, 0.0F, 1.2217F);
        // Corner x -9 with width 18 centres this sheet on its pivot. The sheet in cube_r15 instead
        // extends from -18 to 0.
        cube_r16.field_78804_l.add(new ModelBox(cube_r16, 36, 22, -9.0F, 0.0F, -2.0F, 18, 0, 4, 0.0F, false));

        cube_r17 = new ModelRenderer(this);
        cube_r17.func_78793_a(-1.1F, 0.35F, 0.2F);
        bone.func_78792_a(cube_r17);
        this.setRotationAngle(cube_r17, 0.0F, 0.0F, 1.2217F);
        cube_r17.field_78804_l.add(new ModelBox(cube_r17, 24, 42, 0.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

        cube_r18 = new ModelRenderer(this);
        cube_r18.func_78793_a(-18.9F, 0.35F, 0.2F);
        bone.func_78792_a(cube_r18);
        this.setRotationAngle(cube_r18, 0.0F, 0.0F, -1.2217F);
        cube_r18.field_78804_l.add(new ModelBox(cube_r18, 36, 47, -1.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));
    }

    public void render(float scale) {
        // Draws the root at the given scale. The library then draws each attached child after
        // applying the root's pivot and rotation, so this one call covers all eighteen parts.
        bone.func_78785_a(scale);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Overwrites the part's three angles, in radians, about X, Y and Z. They are only stored
        // here and take effect the next time that part is drawn.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
