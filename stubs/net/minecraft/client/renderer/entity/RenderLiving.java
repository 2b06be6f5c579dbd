// Stand-in for the host (Minecraft 1.12.2, client): a mob renderer; keeps its main model and shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T>
{
	/** The model the mob is drawn with. */
	public ModelBase field_77045_g;

	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize)
	{
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** Sets up the scaling before the model is drawn (no drawing here) and returns the model scale: one pixel in blocks. */
	public float func_188322_c(T entity, float partialTicks)
	{
		return 0.0625F;
	}
}
