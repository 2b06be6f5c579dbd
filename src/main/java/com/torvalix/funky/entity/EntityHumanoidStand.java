/*
 * A plain EntityLiving, registered by RegistryHandler as humanoid_stand with id 6.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityHumanoidStand extends EntityLiving {

	public EntityHumanoidStand(World worldIn) {
		super(worldIn);
	}
}
