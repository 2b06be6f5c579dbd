/*
 * A plain EntityLiving, registered by RegistryHandler as the_fool with id 9.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityTheFool extends EntityLiving {

	public EntityTheFool(World worldIn) {
		super(worldIn);
	}
}
