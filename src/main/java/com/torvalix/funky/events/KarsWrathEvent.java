/*
 * When a living entity is hurt by a source whose func_76346_g result is a player, that player's
 * Kars_Wrath amplifier decides what the hurt entity receives: amplifier 0 gives a 20-tick effect
 * at amplifier 1, amplifier 1 gives it at amplifier 2, and any other amplifier gives nothing.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class KarsWrathEvent {

    @SubscribeEvent
    public void onEvent(LivingHurtEvent event) {

        // At most one flag ends up true, since both tests read the same amplifier.
        boolean HasKW0 = false;
        boolean HasKW1 = false;

        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

            if (player.func_70644_a(PotionInit.Kars_Wrath)) {
                if(player.func_70660_b(PotionInit.Kars_Wrath).func_76458_c() == 0)
                HasKW0 = true;
            }

            if (player.func_70644_a(PotionInit.Kars_Wrath)) {
                if(player.func_70660_b(PotionInit.Kars_Wrath).func_76458_c() == 1)
                HasKW1 = true;
            }

            if (HasKW0) {

                // Damage whose type string matches that of DamageSource.func_92087_a for this
                // player applies nothing, so hurt of that kind never triggers the effect.
                if(!event.getSource().field_76373_n.equals(DamageSource.func_92087_a(player).field_76373_n))
              
                    event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 1));
                    
             }

            // Same check as above, but the applied amplifier rises from 1 (level II) to 2 (level
            // III).
            if (HasKW1) {
                if(!event.getSource().field_76373_n.equals(DamageSource.func_92087_a(player).field_76373_n))
            
                    event.getEntityLiving().func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 2));
            }


        }


    }
}
