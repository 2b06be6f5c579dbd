// Stand-in replacing the Potion Core mod itself: gives every living entity Potion Core's attributes when it is constructed.
package com.tmtravlr.potioncore;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PotionCore
{
	/** Registers the attribute handler on the event bus, as Forge would when loading Potion Core. */
	public static void init()
	{
		MinecraftForge.EVENT_BUS.register(new PotionCore());
	}

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		if (event.getEntity() instanceof EntityLivingBase)
		{
			AbstractAttributeMap attributes = ((EntityLivingBase) event.getEntity()).func_110140_aT();
			attributes.func_111150_b(PotionCoreAttributes.DAMAGE_RESISTANCE);
			attributes.func_111150_b(PotionCoreAttributes.MAGIC_DAMAGE);
			attributes.func_111150_b(PotionCoreAttributes.MAGIC_SHIELDING);
			attributes.func_111150_b(PotionCoreAttributes.JUMP_HEIGHT);
			attributes.func_111150_b(PotionCoreAttributes.DIG_SPEED);
			attributes.func_111150_b(PotionCoreAttributes.STEP_HEIGHT);
		}
	}
}
