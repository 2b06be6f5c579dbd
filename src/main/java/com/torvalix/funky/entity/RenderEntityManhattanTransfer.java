/*
 * Draws EntityManhattanTransfer with a ModelManhattanTransfer and one fixed texture, at half the
 * model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityManhattanTransfer extends RenderLiving<EntityManhattanTransfer> {
	
	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/manhattan_transfer.png");
	

	public RenderEntityManhattanTransfer(RenderManager manager) {
		// 0.45F sizes the shadow, set separately from the matrix scale applied below.
		super(manager, new ModelManhattanTransfer(), 0.45F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityManhattanTransfer entity) {
		return TEXTURE;
	}
	
	@Override
	public float func_188322_c(EntityManhattanTransfer entitylivingbaseIn, float partialTicks)
	{
		// Halves all three axes on the current matrix, then returns the base class's value
		// unchanged, so the model draws at half size.
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}

}
