/*
 * Handles player ticks, passing AbyssalCraft's coralium_plague to func_184596_c only when the
 * local isActive flag is true; the flag is set to false right before the check.
 */
package com.torvalix.funky.events;

import com.shinoow.abyssalcraft.api.AbyssalCraftAPI;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class LoveTrainEffect {


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        boolean isActive = false;
        if(isActive) {
        	event.player.func_184596_c(AbyssalCraftAPI.coralium_plague);
        }
    }

}
