// Stand-in replacing AbyssalCraft's EntityDragonBoss: the Asorah dragon, an AbyssalCraft boss (a plain hostile mob here).
package com.shinoow.abyssalcraft.common.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityDragonBoss extends EntityMob
{
	public EntityDragonBoss(World world)
	{
		super(world);
	}
}
