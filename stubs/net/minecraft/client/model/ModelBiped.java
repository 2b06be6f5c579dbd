// Stand-in for the host (Minecraft 1.12.2, client): the humanoid model: head, headwear, body, arms, legs and pose flags.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public ModelBiped.ArmPose field_187075_l = ModelBiped.ArmPose.EMPTY;
	public ModelBiped.ArmPose field_187076_m = ModelBiped.ArmPose.EMPTY;
	public boolean field_78117_n;

	public ModelBiped()
	{
		this.field_78116_c = this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 0.0F, 0.0F, false);
		// This stub's ModelBox drops the 0.5 growth, unlike the game, which grows the headwear box
		// by 0.5 on each side.
		this.field_178720_f = this.part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, 0.0F, 0.0F, false);
		this.field_78115_e = this.part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, 0.0F, 0.0F, false);
		this.field_178723_h = this.part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, -5.0F, 2.0F, false);
		this.field_178724_i = this.part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, 5.0F, 2.0F, true);
		this.field_178721_j = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, -1.9F, 12.0F, false);
		this.field_178722_k = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, 1.9F, 12.0F, true);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float size, float pivotX, float pivotY, boolean mirror)
	{
		ModelRenderer part = new ModelRenderer(this);
		part.field_78804_l.add(new ModelBox(part, u, v, x, y, z, dx, dy, dz, size, mirror));
		part.func_78793_a(pivotX, pivotY, 0.0F);
		return part;
	}

	/** Poses the parts, then renders them (nothing is drawn). */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// No child scaling or sneak offset is applied first here, unlike the game.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.field_78116_c.func_78785_a(scale);
		this.field_78115_e.func_78785_a(scale);
		this.field_178723_h.func_78785_a(scale);
		this.field_178724_i.func_78785_a(scale);
		this.field_178721_j.func_78785_a(scale);
		this.field_178722_k.func_78785_a(scale);
		this.field_178720_f.func_78785_a(scale);
	}

	/** Head follows the look angles (degrees), arms and legs swing with the walk, sneaking bends the body forward. */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		float toRadians = (float) Math.PI / 180.0F;
		float walk = limbSwing * 0.6662F;
		this.field_78116_c.field_78796_g = netHeadYaw * toRadians;
		this.field_78116_c.field_78795_f = headPitch * toRadians;
		// The game's arm poses, attack swing, riding and ageInTicks arm sway are all skipped here.
		this.field_178723_h.field_78795_f = (float) Math.cos(walk + Math.PI) * limbSwingAmount;
		this.field_178724_i.field_78795_f = (float) Math.cos(walk) * limbSwingAmount;
		this.field_178721_j.field_78795_f = (float) Math.cos(walk) * 1.4F * limbSwingAmount;
		this.field_178722_k.field_78795_f = (float) Math.cos(walk + Math.PI) * 1.4F * limbSwingAmount;
		// Sneaking only tilts the body here; the game also bends the arms and moves the legs and
		// head.
		this.field_78115_e.field_78795_f = this.field_78117_n ? 0.5F : 0.0F;
		this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
		this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
	}

	/** Also copies the arm poses and sneaking from another biped. */
	@Override
	public void func_178686_a(ModelBase model)
	{
		super.func_178686_a(model);
		if (model instanceof ModelBiped)
		{
			ModelBiped biped = (ModelBiped) model;
			this.field_187075_l = biped.field_187075_l;
			this.field_187076_m = biped.field_187076_m;
			this.field_78117_n = biped.field_78117_n;
		}
	}

	public enum ArmPose
	{
		EMPTY,
		ITEM,
		BLOCK,
		BOW_AND_ARROW
	}
}
