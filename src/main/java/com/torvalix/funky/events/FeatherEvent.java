/*
 * Cancels a LivingHurtEvent when a player passes func_70644_a for PotionInit.Feather_Fall and the
 * source is DamageSource.field_76379_h. The player is told through func_146105_b.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class FeatherEvent
{

	/**
	 * Hook for when living entities are hurt; cancels fall damage for players with feather fall active
	 */
	@SubscribeEvent
	public void onEntityDamage(LivingHurtEvent event)
	{
		// The cast holds because LivingHurtEvent is only posted for living entities.
		EntityLivingBase entity = (EntityLivingBase) event.getEntity();
		if (entity instanceof EntityPlayer && !event.getSource().func_76357_e())
		{
			// The source is matched by reference with ==, so only that one shared DamageSource
			// instance qualifies.
			if (entity.func_70644_a(PotionInit.Feather_Fall) && event.getSource() == DamageSource.field_76379_h)
			{
				((EntityPlayer) entity).func_146105_b(new TextComponentString("Fall damage nullified!"), true);
			  event.setCanceled(true);
			}
		}
	}

}
