/*
 * A plain EntityLiving, registered by RegistryHandler as aerosmith_tri_fighter with id 8.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityAerosmithTriFighter extends EntityLiving {

	public EntityAerosmithTriFighter(World worldIn) {
		super(worldIn);
	}
}
