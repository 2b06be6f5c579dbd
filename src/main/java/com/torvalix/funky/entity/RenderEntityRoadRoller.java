/*
 * Draws EntityRoadRoller with a ModelEntityRoadRoller and one fixed texture, at five times the
 * model's size.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityRoadRoller extends RenderLiving<EntityRoadRoller> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/roadroller.png");

	public RenderEntityRoadRoller(RenderManager manager) {
		// 3.2F gives the shadow its own large size, since the scale below does not widen it.
		super(manager, new ModelEntityRoadRoller(), 3.2F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityRoadRoller entity) {
		return TEXTURE;
	}
	
	@Override
    public float func_188322_c(EntityRoadRoller entityIn, float partialTicks)
    {
		// Multiplies each axis by 5 before the base scaling, so a 2-unit box draws 10 units wide.
		GlStateManager.func_179152_a(5.0F, 5.0F, 5.0F);
        return super.func_188322_c(entityIn, partialTicks);
    }

}
