/*
 * Draws EntityAerosmith with a ModelAerosmith and one fixed texture, at half the model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityAerosmith extends RenderLiving<EntityAerosmith> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/entityaerosmith.png");

	public RenderEntityAerosmith(RenderManager manager) {
		// 0.2F is the shadow size, kept apart from the model scaling below.
		super(manager, new ModelAerosmith(), 0.2F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityAerosmith entity) {
		return TEXTURE;
	}

	@Override
	public float func_188322_c(EntityAerosmith entitylivingbaseIn, float partialTicks)
	{
		// Scales every axis by 0.5 on the current matrix before delegating, so every part draws at
		// half size.
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}

}
