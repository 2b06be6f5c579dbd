// Stand-in replacing the Vampirism mod itself: gives every player the sun damage attribute when it is constructed, and
// keeps a faction level item from a player outside its faction or below its level.
package de.teamlapen.vampirism;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;
import de.teamlapen.vampirism.player.FactionPlayerHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class VampirismMod
{
	/** Registers the handlers on the event bus, as Forge would when loading Vampirism. */
	public static void init()
	{
		MinecraftForge.EVENT_BUS.register(new VampirismMod());
	}

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		if (event.getEntity() instanceof EntityPlayer)
		{
			((EntityPlayer) event.getEntity()).func_110140_aT().func_111150_b(VReference.sunDamage);
		}
	}

	@SubscribeEvent
	public void onRightClickItem(PlayerInteractEvent.RightClickItem event)
	{
		event.setCanceled(!canUse(event.getEntityPlayer(), event.getItemStack()));
	}

	@SubscribeEvent
	public void onAttackEntity(AttackEntityEvent event)
	{
		event.setCanceled(!canUse(event.getEntityPlayer(), event.getEntityPlayer().func_184614_ca()));
	}

	/** A faction level item serves only players of its faction (where it names one) from its level in their faction up. */
	private static boolean canUse(EntityPlayer player, ItemStack stack)
	{
		if (!(stack.func_77973_b() instanceof IFactionLevelItem))
		{
			return true;
		}
		IFactionLevelItem item = (IFactionLevelItem) stack.func_77973_b();
		IPlayableFaction faction = item.getUsingFaction(stack);
		FactionPlayerHandler handler = FactionPlayerHandler.get(player);
		return (faction == null || faction == handler.getCurrentFaction()) && handler.getCurrentLevel() >= item.getMinLevel(stack);
	}
}
