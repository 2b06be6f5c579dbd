/*
 * On each living-entity update, a vampire holding ItemInit.Atoko_Parasol in either hand gets a
 * 100-tick sunscreen effect at amplifier 10, renewed on every update while the parasol is held.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.util.Helper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class AtokoParasolEffect {
	
	@SubscribeEvent
	public void onEvent(LivingEvent.LivingUpdateEvent event) {
		{
			EntityLivingBase entity = event.getEntityLiving();
			
			// The main hand is checked first and the off hand only when the main hand lacks the
			// parasol, so the effect is applied at most once per update.
			if (entity.func_184614_ca().func_77973_b() == ItemInit.Atoko_Parasol && Helper.isVampire(entity))
			{
				entity.func_70690_d(new PotionEffect(ModPotions.sunscreen, 100, 10, true, false));
			}
			
			else {if (entity.func_184592_cb().func_77973_b() == ItemInit.Atoko_Parasol && Helper.isVampire(entity))
				
				entity.func_70690_d(new PotionEffect(ModPotions.sunscreen, 100, 10, true, false));
			}
		}
	}
}
