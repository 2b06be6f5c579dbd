/*
 * A plain EntityLiving, registered by RegistryHandler as aerosmith with id 7.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityAerosmith extends EntityLiving {

	public EntityAerosmith(World worldIn) {
		super(worldIn);
	}
}
