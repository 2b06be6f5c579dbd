/*
 * A plain EntityLiving, registered by RegistryHandler as black_hole_suck with id 1.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBlackHolePlayerSuck extends EntityLiving {

	public EntityBlackHolePlayerSuck(World worldIn) {
		super(worldIn);
	}
}
