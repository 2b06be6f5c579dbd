/*
 * A plain EntityLiving, registered by RegistryHandler as echoes_one with id 4.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEchoesOne extends EntityLiving {

	public EntityEchoesOne(World worldIn) {
		super(worldIn);
	}
}
