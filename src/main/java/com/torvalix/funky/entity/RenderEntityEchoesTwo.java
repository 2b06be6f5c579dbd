/*
 * Draws EntityEchoesTwo with a ModelEchoesTwo and one fixed texture, at half the model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityEchoesTwo extends RenderLiving<EntityEchoesTwo> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/entityechoestwo.png");

	public RenderEntityEchoesTwo(RenderManager manager) {
		// 0.5F sizes the shadow, set apart from the model scaling below.
		super(manager, new ModelEchoesTwo(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityEchoesTwo entity) {
		return TEXTURE;
	}

	@Override
	public float func_188322_c(EntityEchoesTwo entitylivingbaseIn, float partialTicks)
	{
		// Halves all three axes on the current matrix, then defers to the base class for the rest
		// of its scaling.
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}
}
