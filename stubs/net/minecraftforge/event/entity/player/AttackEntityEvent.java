// Stand-in for the host (Minecraft 1.12.2 / Forge): posted when a player attacks an entity; cancelling stops the attack.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AttackEntityEvent extends LivingEvent {
    /**
     * Forge's event also takes the attacked entity, given by getTarget; this stub carries no
     * target.
     */
    public AttackEntityEvent(EntityPlayer player) {
        super(player);
    }

    public EntityPlayer getEntityPlayer() {
        return (EntityPlayer) getEntityLiving();
    }
}
