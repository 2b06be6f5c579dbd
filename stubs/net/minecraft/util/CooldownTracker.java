// Stand-in for the host (Minecraft 1.12.2 / Forge): the item cooldowns of a player, counted in the player's ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> cooldowns = new HashMap<Item, Integer>();
    private int ticks;

    public boolean func_185141_a(Item item) {
        return cooldowns.containsKey(item);
    }

    /** Puts the item on cooldown for this many ticks. */
    public void func_185145_a(Item item, int ticksIn) {
        cooldowns.put(item, ticks + ticksIn);
    }

    public void func_185144_a() {
        ++ticks;
        for (Iterator<Integer> it = cooldowns.values().iterator(); it.hasNext();) {
            if (it.next() <= ticks) it.remove();
        }
    }
}
