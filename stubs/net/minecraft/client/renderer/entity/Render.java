// Stand-in for the host (Minecraft 1.12.2, client): an entity renderer; keeps its manager and shadow size, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
	/** The manager this renderer was built with. */
	public final RenderManager field_76990_c;
	/** Radius of the shadow under the entity. */
	public float field_76989_e;

	protected Render(RenderManager renderManager)
	{
		this.field_76990_c = renderManager;
	}

	/** The texture the entity is drawn with. */
	protected abstract ResourceLocation func_110775_a(T entity);
}
