// Stand-in for the host (Minecraft 1.12.2 / Forge): the server's handling of a player's right-click with a held item.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager {
    /**
     * A right-click with the stack in this hand: refused (PASS) while the item cools down or when
     * PlayerInteractEvent.RightClickItem is cancelled; otherwise the item is used and its result
     * stack goes back into the hand.
     */
    public EnumActionResult func_187250_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand) {
        // No spectator or creative handling here; a cancelled event always gives PASS.
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return EnumActionResult.PASS;
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(worldIn, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }
}
