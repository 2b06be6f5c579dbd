/*
 * A plain EntityLiving, registered by RegistryHandler as manhattan_transfer with id 10.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityManhattanTransfer extends EntityLiving {

	public EntityManhattanTransfer(World worldIn) {
		super(worldIn);
	}
}
