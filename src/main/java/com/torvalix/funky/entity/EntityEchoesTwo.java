/*
 * A plain EntityLiving, registered by RegistryHandler as echoes_two with id 5.
 */
package com.torvalix.funky.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityEchoesTwo extends EntityLiving {

	public EntityEchoesTwo(World worldIn) {
		super(worldIn);
	}
}
