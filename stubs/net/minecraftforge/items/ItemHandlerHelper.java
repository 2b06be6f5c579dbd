// Stand-in for the host (Minecraft 1.12.2 / Forge): item helpers: giving a stack to a player.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Puts the stack into the player's inventory; what does not fit is dropped at the player's feet. */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        if (stack.func_190926_b()) return;
        // No pickup sound plays here, unlike Forge.
        player.field_71071_by.func_70441_a(stack);
        if (!stack.func_190926_b() && !player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, stack));
        }
    }
}
