/*
 * Draws EntityHorus with a ModelHorus and one fixed texture, at the size its boxes define.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityHorus extends RenderLiving<EntityHorus> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/entityhorus.png");

	public RenderEntityHorus(RenderManager manager) {
		super(manager, new ModelHorus(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityHorus entity) {
		// The same texture is returned for every entity, so all instances look alike.
		return TEXTURE;
	}
    
    public float func_188322_c(EntityHorus entitylivingbaseIn, float partialTicks)
	{
		// A scale of 1.0 on each axis leaves the matrix as it is. This method still replaces the
		// base one, because its signature matches.
		GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}
    

}
