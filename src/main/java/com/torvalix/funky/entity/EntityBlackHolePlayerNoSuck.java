/*
 * A plain EntityLiving, registered by RegistryHandler as black_hole_no_suck with id 2.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityBlackHolePlayerNoSuck extends EntityLiving {

	public EntityBlackHolePlayerNoSuck(World worldIn) {
		super(worldIn);
	}
}
