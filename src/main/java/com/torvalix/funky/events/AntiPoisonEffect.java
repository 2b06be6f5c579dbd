/*
 * On each player tick event, this static handler tests the player with func_70644_a against
 * PotionInit.Anti_Poison.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.init.MobEffects;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class AntiPoisonEffect {


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Only on a true result is MobEffects.field_76436_u passed to func_184596_c; tick phase
        // and side are not checked.
        if(event.player.func_70644_a(PotionInit.Anti_Poison)) {
        	event.player.func_184596_c(MobEffects.field_76436_u);
        }
    }

}
