/*
 * Builds a fixed-pose accessory model from one root renderer and fourteen children, then draws it.
 * The constructor sets the texture sheet size, places the root, and for each child sets the pivot,
 * attaches it, rotates it and appends its boxes. render draws the root, which carries every
 * attached child. Apart from cube_r3 and cube_r7, the children form left/right pairs with pivots
 * symmetric about x = -10 in root space and negated angles.
 */
package com.torvalix.funky.objects.items.accessories;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class sacthoth_cloak extends ModelBase {
    /**
     * Root part. A child pivot x of -10 plus the root's 10 lands on x = 0.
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

    public sacthoth_cloak() {
        // 128×128 sheet, set before renderers are built because each copies the size on
        // construction. For example, cube_r9's 19×1×7 box at (0, 0) uses 2×(19+7) = 52 by 7+1 = 8
        // pixels.
        field_78090_t = 128;
        field_78089_u = 128;

        bone = new ModelRenderer(this);
        bone.func_78793_a(10.0F, -2.0F, 4.0F);
        

        cube_r1 = new ModelRenderer(this);
        // Paired with cube_r8 at -10 ± 2.175. The half turn around Z (3.1416 or -3.1416, same
        // orientation) flips each box.
        cube_r1.func_78793_a(-7.825F, 2.5F, -7.225F);
        bone.func_78792_a(cube_r1);
        setRotationAngle(cube_r1, 0.0F, 0.0F, 3.1416F);
        cube_r1.field_78804_l.add(new ModelBox(cube_r1, 7, 45, -2.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r2 = new ModelRenderer(this);
        // A quarter turn around Y plus a half turn around Z. cube_r4 mirrors this at -10 - 4.875
        // with both angles negated.
        cube_r2.func_78793_a(-5.125F, 2.5F, -7.075F);
        bone.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 1.5708F, 3.1416F);
        cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 16, -8.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

        cube_r3 = new ModelRenderer(this);
        // Unpaired. Its pivot x of -12.075 has no partner at -7.925.
        cube_r3.func_78793_a(-12.075F, 2.5F, -0.225F);
        bone.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.0F, 0.0F, -3.1416F);
        cube_r3.field_78804_l.add(new ModelBox(cube_r3, 40, 34, -6.0F, -1.5F, -1.0F, 8, 4, 2, 0.0F, false));

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(-14.875F, 2.5F, -7.075F);
        bone.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.0F, -1.5708F, -3.1416F);
        cube_r4.field_78804_l.add(new ModelBox(cube_r4, 42, 28, -1.0F, -1.5F, 0.0F, 9, 4, 1, 0.0F, false));

        cube_r5 = new ModelRenderer(this);
        // Paired with cube_r6 at -10 ± 8.3 and ±0.9163 rad (about 52.5 degrees). The 11-high boxes
        // start 6 above the pivot.
        cube_r5.func_78793_a(-18.3F, -1.05F, 0.2F);
        bone.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.0F, 0.0F, -0.9163F);
        cube_r5.field_78804_l.add(new ModelBox(cube_r5, 0, 45, -1.0F, -6.0F, -7.0F, 1, 11, 5, 0.0F, false));

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(-1.7F, -1.05F, 0.2F);
        bone.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0F, 0.0F, 0.9163F);
        cube_r6.field_78804_l.add(new ModelBox(cube_r6, 12, 45, 0.0F, -6.0F, -7.0F, 1, 11, 5, 0.0F, false));

        cube_r7 = new ModelRenderer(this);
        // Unpaired 13×2×5 box turned a half turn around Z, so x -1..12 becomes -12..1 around the
        // pivot.
        cube_r7.func_78793_a(-5.8F, 3.4F, -7.1F);
        bone.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, 0.0F, 0.0F, -3.1416F);
        cube_r7.field_78804_l.add(new ModelBox(cube_r7, 40, 21, -1.0F, -0.5F, 1.0F, 13, 2, 5, 0.0F, false));

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(-12.175F, 2.5F, -7.225F);
        bone.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, 0.0F, 0.0F, -3.1416F);
        cube_r8.field_78804_l.add(new ModelBox(cube_r8, 19, 45, -1.0F, -1.5F, -1.0F, 3, 3, 2, 0.0F, false));

        cube_r9 = new ModelRenderer(this);
        // Paired with cube_r10 at -10 ± 10.05 and ±1.2217 rad (about 70 degrees). These sit one
        // unit back in z compared with cube_r13/cube_r14, and the box x ranges mirror as 0..19
        // against -19..0.
        cube_r9.func_78793_a(0.05F, 0.0F, 1.0F);
        bone.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, 0.0F, 0.0F, 1.2217F);
        cube_r9.field_78804_l.add(new ModelBox(cube_r9, 0, 0, 0.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(-20.05F, 0.0F, 1.0F);
        bone.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.0F, 0.0F, -1.2217F);
        cube_r10.field_78804_l.add(new ModelBox(cube_r10, 0, 8, -19.0F, 2.0F, -9.0F, 19, 1, 7, 0.0F, false));

        cube_r11 = new ModelRenderer(this);
        // Paired with cube_r12 at -10 ± 8.9, with 1×8×5 boxes.
        cube_r11.func_78793_a(-1.1F, 0.35F, 0.2F);
        bone.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0F, 0.0F, 1.2217F);
        cube_r11.field_78804_l.add(new ModelBox(cube_r11, 24, 45, 0.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(-18.9F, 0.35F, 0.2F);
        bone.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.0F, 0.0F, -1.2217F);
        cube_r12.field_78804_l.add(new ModelBox(cube_r12, 36, 49, -1.0F, 1.0F, -7.0F, 1, 8, 5, 0.0F, false));

        cube_r13 = new ModelRenderer(this);
        // Paired with cube_r14 at -10 ± 10. Each holds two 19×8 boxes, at z -2 (1 deep) and z -8
        // (2 deep).
        cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r13);
        setRotationAngle(cube_r13, 0.0F, 0.0F, 1.2217F);
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 36, 0.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
        cube_r13.field_78804_l.add(new ModelBox(cube_r13, 0, 16, 0.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));

        cube_r14 = new ModelRenderer(this);
        cube_r14.func_78793_a(-20.0F, 0.0F, 0.0F);
        bone.func_78792_a(cube_r14);
        setRotationAngle(cube_r14, 0.0F, 0.0F, -1.2217F);
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 40, 40, -19.0F, 3.0F, -2.0F, 19, 8, 1, 0.0F, false));
        cube_r14.field_78804_l.add(new ModelBox(cube_r14, 0, 26, -19.0F, 3.0F, -8.0F, 19, 8, 2, 0.0F, false));
    }

    public void render(float scale) {
        // Draws the root, and with it each child attached through func_78792_a. scale multiplies
        // positions and sizes.
        bone.func_78785_a(scale);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Sets X, Y and Z angles in radians, replacing previous values. Only children are passed,
        // so bone stays unrotated.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
