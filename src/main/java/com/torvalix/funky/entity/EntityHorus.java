/*
 * A plain EntityLiving, registered by RegistryHandler as horus with id 11.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityHorus extends EntityLiving {

	public EntityHorus(World worldIn) {
		super(worldIn);
	}
}
