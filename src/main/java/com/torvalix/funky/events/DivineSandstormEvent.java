/*
 * Declares a LivingHurtEvent handler whose body is empty, so each hurt event it receives passes
 * through unchanged and not canceled.
 */
package com.torvalix.funky.events;

import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DivineSandstormEvent
{

	/**
	 * Hook for when living entities are hurt
	 */
	@SubscribeEvent
    public void onEvent( LivingHurtEvent event )
	{
	}

}
