/*
 * Draws EntityAerosmithTriFighter with a ModelAerosmithfighter and one fixed texture, at half the
 * model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderAerosmithTriFighter extends RenderLiving<EntityAerosmithTriFighter> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/entityaerosmith_fighter.png");

	public RenderAerosmithTriFighter(RenderManager manager) {
		// 0.2F sizes the shadow, which the GL scale below does not shrink.
		super(manager, new ModelAerosmithfighter(), 0.2F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityAerosmithTriFighter entity) {
		return TEXTURE;
	}

	@Override
	public float func_188322_c(EntityAerosmithTriFighter entitylivingbaseIn, float partialTicks)
	{
		// Halves all three axes on the current matrix, then returns the base class's value
		// unchanged.
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}

}
