/*
 * Every player tick, a player under both this mod's Anti_Vampire potion and Vampirism's freeze
 * potion is given two one-second effects, so they persist while both potions remain.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import de.teamlapen.vampirism.core.ModPotions;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class AntiVampireEffect {

    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if (event.player.func_70644_a(PotionInit.Anti_Vampire) & event.player.func_70644_a(ModPotions.freeze))
        {
            // PotionEffect takes duration in ticks then amplifier, so 20 ticks is one second at
            // amplifier 5 (level VI); the next effect omits the amplifier, leaving it 0.
            event.player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 20, 5));
            event.player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 20 ));
        }

    }   
}
