// Stand-in replacing Potion Core's PotionLaunch: the launch potion, which throws the entity upward while active.
package com.tmtravlr.potioncore.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;

public class PotionLaunch extends Potion
{
	public static final PotionLaunch INSTANCE = new PotionLaunch();

	public PotionLaunch()
	{
		super(false, 0x7F8C8D);
	}

	/** Gives the entity upward motion, more at a higher level. */
	@Override
	public void func_76394_a(EntityLivingBase entity, int amplifier)
	{
		entity.field_70181_x = 0.5D * (amplifier + 1);
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
}
