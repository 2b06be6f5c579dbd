// Stand-in replacing AbyssalCraft's EntitySacthoth: Sacthoth, an AbyssalCraft boss (a hostile mob that counts as a boss here).
package com.shinoow.abyssalcraft.common.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntitySacthoth extends EntityMob
{
	public EntitySacthoth(World world)
	{
		super(world);
	}

	/** A boss: not a non-boss. */
	@Override
	public boolean func_184222_aU()
	{
		return false;
	}
}
