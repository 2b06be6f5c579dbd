/*
 * A plain EntityLiving, registered by RegistryHandler as road_roller with id 3.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityRoadRoller extends EntityLiving {

	public EntityRoadRoller(World worldIn) {
		super(worldIn);
	}
}
