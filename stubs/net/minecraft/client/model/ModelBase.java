// Stand-in for the host (Minecraft 1.12.2, client): an entity model: its parts, texture size and pose state; draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase
{
	/** Swing progress of the arm, 0..1. */
	public float field_78095_p;
	public boolean field_78093_q;
	public boolean field_78091_s = true;
	/** Every part made for this model, in creation order. */
	public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** Draws the model for the entity; the base model has nothing to draw. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
	}

	/** Poses the parts for the entity; the base model has no pose. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
	}

	/** Copies the pose state of another model. */
	public void func_178686_a(ModelBase model)
	{
		this.field_78095_p = model.field_78095_p;
		this.field_78093_q = model.field_78093_q;
		this.field_78091_s = model.field_78091_s;
	}
}
