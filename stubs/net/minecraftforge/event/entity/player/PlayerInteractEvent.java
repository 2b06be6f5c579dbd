// Stand-in for the host (Minecraft 1.12.2 / Forge): events of a player using a hand; cancelling one stops the use.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerInteractEvent extends LivingEvent {
    private final EnumHand hand;

    public PlayerInteractEvent(EntityPlayer player, EnumHand hand) {
        super(player);
        this.hand = hand;
    }

    public EntityPlayer getEntityPlayer() {
        return (EntityPlayer) getEntityLiving();
    }

    /** The stack in the hand used. */
    public ItemStack getItemStack() {
        return getEntityPlayer().func_184586_b(hand);
    }

    /** Posted when a player right-clicks with a held item, before the item is used. */
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player, EnumHand hand) {
            super(player, hand);
        }
    }
}
