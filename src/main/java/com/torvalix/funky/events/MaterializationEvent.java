/*
 * On each player tick event, this static handler tests the player with func_70644_a against
 * PotionInit.Materialization.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;
import com.shinoow.abyssalcraft.api.AbyssalCraftAPI;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class MaterializationEvent {


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        // Only on a true result is AbyssalCraft's antimatter_potion passed to func_184596_c; tick
        // phase and side are not checked.
        if(event.player.func_70644_a(PotionInit.Materialization)) {
        	event.player.func_184596_c(AbyssalCraftAPI.antimatter_potion);
        }
    }

}
