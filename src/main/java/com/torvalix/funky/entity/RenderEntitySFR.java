/*
 * Draws EntitySFR with a ModelEntitySFR and one fixed texture, at 0.8 of the model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntitySFR extends RenderLiving<EntitySFR> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/entitysfr.png");

	public RenderEntitySFR(RenderManager manager) {
		// 0.5F sizes the shadow, set apart from the matrix scale.
		super(manager, new ModelEntitySFR(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySFR entity) {
		return TEXTURE;
	}
    
    public float func_188322_c(EntitySFR entitylivingbaseIn, float partialTicks)
	{
		// Scales all three axes by 0.8 on the current matrix before delegating to the base class.
		GlStateManager.func_179139_a(0.8, 0.8, 0.8);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}
    

}
