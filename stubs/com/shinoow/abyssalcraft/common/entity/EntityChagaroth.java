// Stand-in replacing AbyssalCraft's EntityChagaroth: Chagaroth, an AbyssalCraft boss (a plain hostile mob here).
package com.shinoow.abyssalcraft.common.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityChagaroth extends EntityMob
{
	public EntityChagaroth(World world)
	{
		super(world);
	}
}
