// Stand-in replacing AbyssalCraft's EntityJzahar: J'zahar, an AbyssalCraft boss (a plain hostile mob here).
package com.shinoow.abyssalcraft.common.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityJzahar extends EntityMob
{
	public EntityJzahar(World world)
	{
		super(world);
	}
}
