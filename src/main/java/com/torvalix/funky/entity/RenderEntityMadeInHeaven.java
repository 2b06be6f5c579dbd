/*
 * Draws EntityHumanoidStand with a ModelMadeInHeaven and one fixed texture, at 0.8 of the model's
 * size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityMadeInHeaven extends RenderLiving<EntityHumanoidStand> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/made_in_heaven.png");

	public RenderEntityMadeInHeaven(RenderManager manager) {
		// 0.5F sizes the shadow; the 0.8 scale below does not change it.
		super(manager, new ModelMadeInHeaven(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityHumanoidStand entity) {
		return TEXTURE;
	}
    
    public float func_188322_c(EntityHumanoidStand entitylivingbaseIn, float partialTicks)
	{
		// Multiplies each axis by 0.8 before the base scaling, so a part 10 units tall draws 8
		// units tall.
		GlStateManager.func_179139_a(0.8, 0.8, 0.8);
		return super.func_188322_c(entitylivingbaseIn, partialTicks);
	}
    

}
