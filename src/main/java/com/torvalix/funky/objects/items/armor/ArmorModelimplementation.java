/*
 * Builds a 3D armor model out of ModelRenderer groups, each holding ModelBox cuboids, and hangs
 * each group from one of the armor parts inherited from ArmorBaseModel (armorHead, armorBody, the
 * two arms, legs and boots). The constructor hands the base class two 128 values and a texture
 * location, and setupArmorParts then creates every group in a fixed order. Each group is created
 * first, passed to a parent's func_78792_a, optionally tilted with setRotationAngle, and then
 * given boxes through its field_78804_l list. The two shoulder groups hang from arm groups rather
 * than from an armor part, so those arm groups must exist before them.
 */
package com.torvalix.funky.objects.items.armor;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class ArmorModelimplementation extends ArmorBaseModel {
	/**
	 * The bone fields are assigned only inside setupArmorParts, so they stay null until that
	 * method has run.
	 */
	private ModelRenderer bone;
	private ModelRenderer bone2;
	private ModelRenderer bone3;
	private ModelRenderer bone4;
	private ModelRenderer bone5;
	private ModelRenderer bone6;
	private ModelRenderer bone7;
	private ModelRenderer bone8;
	private ModelRenderer bone9;
	private ModelRenderer bone10;
	private ModelRenderer bone11;
	private ModelRenderer bone19;
	private ModelRenderer bone18;
	private ModelRenderer bone13;
	private ModelRenderer bone15;
	private ModelRenderer bone16;
	private ModelRenderer bone17;
	private ModelRenderer bone12;
	private ModelRenderer bone22;
	private ModelRenderer bone14;
	private ModelRenderer bone20;
	private ModelRenderer bone21;

	/**
	 * The texture location given here is fixed for every instance, so all models of this class
	 * share one texture sheet.
	 */
	public ArmorModelimplementation() {
		super(128, 128, new ResourceLocation("torvalix:textures/models/armor/nyar_layer_1.png"));
	}

	/**
	 * Rebuilds all groups from scratch each time it runs, and any group it creates is passed to
	 * its parent again, because nothing here checks for an earlier call.
	 */
	@Override
	public void setupArmorParts() {
		// Its tilt of -0.7854 (about -π/4) mirrors bone6's +0.7854, so the two face pieces lean by
		// equal amounts in opposite directions.
		this.bone = new ModelRenderer(this);// right 2loo
		this.bone.func_78793_a(3.0F, -2.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone);
		this.setRotationAngle(this.bone, 0.0F, 0.0F, -0.7854F);
		this.bone.field_78804_l.add(new ModelBox(this.bone, 30, 0, -1.1213F, -9.8787F, -7.95F, 2, 4, 1, 0.0F, false));

		// bone2 and bone7 use -0.2618 and +0.2618 (about ∓π/12), so this pair is mirrored across
		// the head's centre line.
		this.bone2 = new ModelRenderer(this);//ltop
		this.bone2.func_78793_a(-2.0F, 1.8F, 0.0F);
		this.armorHead.func_78792_a(this.bone2);
		this.setRotationAngle(this.bone2, 0.0F, 0.0F, -0.2618F);
		this.bone2.field_78804_l.add(new ModelBox(this.bone2, 0, 11, -1.2426F, -14.0F, -7.9F, 3, 4, 1, 0.0F, false));
		this.bone2.field_78804_l.add(new ModelBox(this.bone2, 32, 22, -5.2426F, -15.0F, -8.0F, 5, 3, 1, 0.0F, false));
		
		// The two boxes share y and z and sit edge to edge in x: -11.8895 to -7.8895 and -7.8895
		// to -3.8895, meeting at -7.8895; bone8 repeats this at 1.5652 to 5.5652 and 5.5652 to
		// 9.5652, tilted the opposite way (±0.3054).
		this.bone3 = new ModelRenderer(this);//loo
		this.bone3.func_78793_a(-4.0F, 2.0F, -1.0F);
		this.armorHead.func_78792_a(this.bone3);
		this.setRotationAngle(this.bone3, 0.0F, 0.0F, 0.3054F);
		this.bone3.field_78804_l.add(new ModelBox(this.bone3, 0, 0, -7.8895F, -16.5884F, -7.275F, 4, 5, 1, 0.0F, false));
		this.bone3.field_78804_l.add(new ModelBox(this.bone3, 6, 49, -11.8895F, -16.5884F, -7.275F, 4, 3, 1, 0.0F, false));
		
		// bone4 and bone5 carry opposite tilts of ±0.4145 and boxes of the same 2x1x1 size, so
		// they form a matched pair at different pivots.
		this.bone4 = new ModelRenderer(this);//2looR
		this.bone4.func_78793_a(-2.0F, 1.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone4);                       //base head
		this.setRotationAngle(this.bone4, 0.0F, 0.0F, 0.4145F);
		this.bone4.field_78804_l.add(new ModelBox(this.bone4, 21, 29, -3.55F, -5.425F, -6.625F, 2, 1, 1, 0.0F, false));
		
		this.bone5 = new ModelRenderer(this);//2looL
		this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone5);
		this.setRotationAngle(this.bone5, 0.0F, 0.0F, -0.4145F);
		this.bone5.field_78804_l.add(new ModelBox(this.bone5, 21, 27, 2.8974F, -3.6726F, -6.625F, 2, 1, 1, 0.0F, false));
		
		this.bone6 = new ModelRenderer(this);//base face
		this.bone6.func_78793_a(-6.2F, -7.45F, 0.0F);
		this.armorHead.func_78792_a(this.bone6);
		this.setRotationAngle(this.bone6, 0.0F, 0.0F, 0.7854F);
		this.bone6.field_78804_l.add(new ModelBox(this.bone6, 50, 31, 5.4142F, -8.3431F, -7.875F, 2, 4, 1, 0.0F, false));
		
		this.bone7 = new ModelRenderer(this);//L top
		this.bone7.func_78793_a(-2.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone7);
		this.setRotationAngle(this.bone7, 0.0F, 0.0F, 0.2618F);
		this.bone7.field_78804_l.add(new ModelBox(this.bone7, 53, 0, 2.2645F, -13.7429F, -7.9F, 3, 4, 1, 0.0F, false));
		this.bone7.field_78804_l.add(new ModelBox(this.bone7, 28, 48, 4.1868F, -14.6489F, -8.0F, 5, 3, 1, 0.0F, false));
		
		this.bone8 = new ModelRenderer(this);//lloo
		this.bone8.func_78793_a(5.425F, 0.0F, -0.15F);
		this.armorHead.func_78792_a(this.bone8);
		this.setRotationAngle(this.bone8, 0.0F, 0.0F, -0.3054F);
		this.bone8.field_78804_l.add(new ModelBox(this.bone8, 83, 28, 1.5652F, -15.5421F, -8.1F, 4, 5, 1, 0.0F, false));
		this.bone8.field_78804_l.add(new ModelBox(this.bone8, 0, 6, 5.5652F, -15.5421F, -8.1F, 4, 3, 1, 0.0F, false));
		
		// No rotation is set here, so both nose boxes keep the head's own orientation.
		this.bone9 = new ModelRenderer(this);//nose
		this.bone9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone9);
		this.bone9.field_78804_l.add(new ModelBox(this.bone9, 24, 16, -1.7071F, -7.4645F, -8.1F, 4, 2, 1, 0.0F, false));
		this.bone9.field_78804_l.add(new ModelBox(this.bone9, 0, 16, -1.1571F, -2.0645F, -6.45F, 2, 2, 1, 0.0F, false));
		
		// The ear boxes have the same 7x4x2 size and opposite tilts (±0.2618), and x ranges 5 to
		// 12 here against -11 to -4 on bone11, whose pivot is shifted by -1 in x.
		this.bone10 = new ModelRenderer(this);//r ear
		this.bone10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone10);
		this.setRotationAngle(this.bone10, 0.0F, 0.0F, -0.2618F);
		this.bone10.field_78804_l.add(new ModelBox(this.bone10, 77, 44, 5.0F, -7.4F, -1.0F, 7, 4, 2, 0.0F, false));
		
		this.bone11 = new ModelRenderer(this);//l ear
		this.bone11.func_78793_a(-1.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone11);
		this.setRotationAngle(this.bone11, 0.0F, 0.0F, 0.2618F);
		this.bone11.field_78804_l.add(new ModelBox(this.bone11, 76, 64, -11.0F, -7.4F, -1.0F, 7, 4, 2, 0.0F, false));
		
		// The boxes form a closed shell: side walls at x -5 to -4 and 4 to 5, front plate at z -6
		// to -5, back plate at z 4 to 5, all spanning y -8 to 0, with a 10x1x10 top at y -9 to -8
		// and an 8x1x9 floor at y -1 to 0.
		this.bone19 = new ModelRenderer(this);//helmet-top
		this.bone19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorHead.func_78792_a(this.bone19);
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 24, 11, -9.0F, -4.4F, -1.0F, 18, 3, 2, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 41, 41, -5.0F, -8.0F, -5.0F, 1, 8, 9, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 72, 35, -5.0F, -8.0F, -6.0F, 10, 8, 1, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 76, 55, -5.0F, -8.0F, 4.0F, 10, 8, 1, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 0, 45, -4.0F, -1.0F, -5.0F, 8, 1, 9, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 0, 0, -5.0F, -9.0F, -5.0F, 10, 1, 10, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 28, 43, -4.0F, -9.0F, -7.0F, 8, 3, 2, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 0, 49, -5.0F, -9.0F, -7.0F, 1, 9, 2, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 83, 17, 4.0F, -9.0F, -7.0F, 1, 9, 2, 0.0F, false));
		this.bone19.field_78804_l.add(new ModelBox(this.bone19, 17, 43, 4.0F, -8.0F, -5.0F, 1, 8, 9, 0.0F, false));
		
		
		
		// The 9x13x5 body box runs from y -0.41 to 12.59, and the 10x2x7 skirt runs from 10.59 to
		// 12.59, so their lower edges line up at 12.59.
		this.bone18 = new ModelRenderer(this);//dress
		this.bone18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorBody.func_78792_a(this.bone18);
		this.bone18.field_78804_l.add(new ModelBox(this.bone18, 0, 77, -1.065F, 10.49F, -4.5F, 2, 2, 4, 0.0F, false));
		this.bone18.field_78804_l.add(new ModelBox(this.bone18, 30, 0, -5.065F, 10.59F, -3.825F, 10, 2, 7, 0.0F, false));
		this.bone18.field_78804_l.add(new ModelBox(this.bone18, 0, 27, -4.065F, -0.41F, -2.25F, 9, 13, 5, 0.0F, false));
		
		
		
		this.bone16 = new ModelRenderer(this);//rrarm
		this.bone16.func_78793_a(3.375F, -1.0F, 0.55F);
		this.armorRightArm.func_78792_a(this.bone16);
		this.bone16.field_78804_l.add(new ModelBox(this.bone16, 46, 16, -7.3175F, -1.5117F, -3.05F, 6, 10, 5, 0.0F, false));
		this.bone16.field_78804_l.add(new ModelBox(this.bone16, 61, 46, -7.2446F, 7.5705F, -4.05F, 6, 4, 6, 0.0F, false));
		
		
		// bone17 is passed to bone16's func_78792_a, not to armorRightArm's, so its pivot and
		// 0.6109 tilt apply within bone16 and it moves with the arm group.
		this.bone17 = new ModelRenderer(this);//sholder rarm
		this.bone17.func_78793_a(-1.5102F, 1.6611F, -0.55F);
		this.bone16.func_78792_a(this.bone17);
		this.setRotationAngle(this.bone17, 0.0F, 0.0F, 0.6109F);
		this.bone17.field_78804_l.add(new ModelBox(this.bone17, 81, 82, -5.475F, 0.575F, -1.45F, 5, 3, 3, 0.0F, false));
		this.bone17.field_78804_l.add(new ModelBox(this.bone17, 61, 11, -11.475F, 0.575F, -2.6F, 8, 3, 5, 0.0F, false));
		this.bone17.field_78804_l.add(new ModelBox(this.bone17, 68, 79, -5.8815F, 4.2207F, -1.5F, 5, 3, 3, 0.0F, false));
		
		
		this.bone14 = new ModelRenderer(this);//llarm
		this.bone14.func_78793_a(-1.375F, -1.0F, 0.55F);
		this.armorLeftArm.func_78792_a(this.bone14);
		this.bone14.field_78804_l.add(new ModelBox(this.bone14, 68, 70, 0.1244F, 7.6381F, -4.05F, 6, 4, 6, 0.0F, false));
		this.bone14.field_78804_l.add(new ModelBox(this.bone14, 52, 31, 0.1244F, -2.2619F, -3.05F, 6, 10, 5, 0.0F, false));
		
		
		// Like bone17, this shoulder hangs from an arm group, bone14; its first angle of -3.1416
		// (about -π) turns it half around, and 2.522 then sets its final tilt.
		this.bone22 = new ModelRenderer(this);//sholder larm
		this.bone22.func_78793_a(1.2166F, 0.8854F, -1.05F);
		this.bone14.func_78792_a(this.bone22);
		this.setRotationAngle(this.bone22, -3.1416F, 0.0F, 2.522F);
		this.bone22.field_78804_l.add(new ModelBox(this.bone22, 32, 16, -4.4606F, 0.5414F, -2.0F, 4, 3, 3, 0.0F, false));
		this.bone22.field_78804_l.add(new ModelBox(this.bone22, 66, 0, -10.7341F, -0.3708F, -2.85F, 8, 3, 5, 0.0F, false));
		this.bone22.field_78804_l.add(new ModelBox(this.bone22, 80, 8, -6.4543F, 3.9081F, -2.0F, 5, 3, 3, 0.0F, false));
		
		
		
		// Both leg groups have their pivot at y -1, and their boxes (0 to 11 here, -1 to 11 on
		// bone13) therefore end at the same height.
		this.bone12 = new ModelRenderer(this);//rrleg
		this.bone12.func_78793_a(-1.0F, -1.0F, 1.0F);
		this.armorRightLeg.func_78792_a(this.bone12);
		this.bone12.field_78804_l.add(new ModelBox(this.bone12, 65, 36, -2.0F, 0.0F, -3.2F, 5, 11, 5, 0.0F, false));
		
		// The shoe groups hang from the boot parts rather than from the leg groups, and their
		// 5x3x7 boxes start at y 8.5 and 8.59, reaching 11.5 and 11.59.
		this.bone20 = new ModelRenderer(this);//rrshoe
		this.bone20.func_78793_a(0.0F, 0.09F, -0.675F);
		this.armorRightBoot.func_78792_a(this.bone20);
		this.bone20.field_78804_l.add(new ModelBox(this.bone20, 65, 70, -2.065F, 8.5F, -3.5F, 5, 3, 7, 0.0F, false));
		
		
		this.bone13 = new ModelRenderer(this);//leg
		this.bone13.func_78793_a(0.0F, -1.0F, 0.0F);
		this.armorLeftLeg.func_78792_a(this.bone13);
		this.bone13.field_78804_l.add(new ModelBox(this.bone13, 0, 0, -2.0F, -1.0F, -2.3F, 5, 12, 5, 0.0F, false));
		
		this.bone21 = new ModelRenderer(this);//lshoe
		this.bone21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.armorLeftBoot.func_78792_a(this.bone21);
		this.bone21.field_78804_l.add(new ModelBox(this.bone21, 64, 71, -2.065F, 8.59F, -4.125F, 5, 3, 7, 0.0F, false));
	}
}
