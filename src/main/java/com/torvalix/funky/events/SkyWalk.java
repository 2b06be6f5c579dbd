/*
 * Halts a falling player under PotionInit.Sky_Walk when a liquid or a Material.field_151579_a
 * block is at or below them and their own block passes func_175623_d. Vertical motion is zeroed
 * and field_70122_E is set once they are close enough to their block's integer Y.
 */
package com.torvalix.funky.events;

import com.torvalix.funky.init.PotionInit;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class SkyWalk {


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        if(event.player.func_70644_a(PotionInit.Sky_Walk)) {

            BlockPos belowPos = event.player.func_180425_c().func_177977_b();
            // Two one-block boxes are tested: func_72953_d on the player's own block, or
            // func_72875_a with Material.field_151579_a on the block below. Either test is enough.
            boolean hasLiquid = event.player.field_70170_p.func_72953_d(new AxisAlignedBB(event.player.func_180425_c())) || event.player.field_70170_p.func_72875_a(new AxisAlignedBB(belowPos), Material.field_151579_a);

            if(hasLiquid && event.player.field_70170_p.func_175623_d(event.player.func_180425_c()))
            {
                if(event.player.field_70181_x < 0 && !event.player.func_70093_af())
                {
                    // stop falling when close to the top of the block below
                    double diff = event.player.field_70163_u - event.player.func_180425_c().func_177956_o();
                    // diff is the height above the block's integer Y. field_70163_u 64.25 in block
                    // 64 gives 0.25, so motion stops. 64.4 gives 0.4, and nothing changes.
                    if(diff < 0.3D)
                    {
                        event.player.field_70181_x = 0;
                        event.player.field_70122_E = true;
                    }

                }
            }

        }
    }

}
