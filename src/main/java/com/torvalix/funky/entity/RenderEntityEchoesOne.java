/*
 * Draws EntityEchoesOne with a ModelEchoesOne and one fixed texture, at half the model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityEchoesOne extends RenderLiving<EntityEchoesOne> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/entityechoesone.png");

	public RenderEntityEchoesOne(RenderManager manager) {
		// 0.5F sizes the shadow; it does not follow the matrix scale applied below.
		super(manager, new ModelEchoesOne(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityEchoesOne entity) {
		return TEXTURE;
	}

	@Override
	public float func_188322_c(EntityEchoesOne entitylivingbaseIn, float partialTicks)
	{
		// Multiplies all three axes by 0.5 before the base scaling, and passes back whatever the
		// base class returns.
		GlStateManager.func_179139_a(0.5, 0.5, 0.5);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}
}
