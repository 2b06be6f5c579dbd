/*
 * Supplies the texture for EntityBlackHolePlayerNoSuck and leaves all drawing to the base Render.
 */
package com.torvalix.funky.entity;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityBlackHolePlayerNoSuck extends Render<EntityBlackHolePlayerNoSuck> {

	/**
	 * Resolves under the torvalix domain to
	 * assets/torvalix/textures/entity/black_hole_player_no_suck.png.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("torvalix:textures/entity/black_hole_player_no_suck.png");

	public RenderEntityBlackHolePlayerNoSuck(RenderManager manager) {
		super(manager);
	}

	/**
	 * Ignores the entity, so every instance gets the same texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityBlackHolePlayerNoSuck entity) {
		return TEXTURE;
	}
}
