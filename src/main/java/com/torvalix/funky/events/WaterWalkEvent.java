/*
 * Halts a falling player under PotionInit.Water_Walk when func_72953_d finds liquid in their own
 * block or the one below, and their own block passes func_175623_d. Vertical motion is zeroed and
 * field_70122_E is set once they are close to their block's integer Y.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class WaterWalkEvent {


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if(event.player.func_70644_a(PotionInit.Water_Walk)) {

            BlockPos belowPos = event.player.func_180425_c().func_177977_b();
            // Both one-block boxes use the same func_72953_d test, unlike the Material check in
            // SkyWalk; either box is enough.
            boolean hasLiquid = event.player.field_70170_p.func_72953_d(new AxisAlignedBB(event.player.func_180425_c())) || event.player.field_70170_p.func_72953_d(new AxisAlignedBB(belowPos));

            if(hasLiquid && event.player.field_70170_p.func_175623_d(event.player.func_180425_c()))
            {
                if(event.player.field_70181_x < 0 && !event.player.func_70093_af())
                {
                    // stop falling when close to the liquid surface
                    double diff = event.player.field_70163_u - event.player.func_180425_c().func_177956_o();
                    // The threshold is tighter than SkyWalk's 0.3. field_70163_u 70.05 in block 70
                    // gives 0.05, so motion stops. 70.2 gives 0.2, and nothing changes.
                    if(diff < 0.1D)
                    {
                        event.player.field_70181_x = 0;
                        event.player.field_70122_E = true;
                    }

                }
            }

        }
    }

}
