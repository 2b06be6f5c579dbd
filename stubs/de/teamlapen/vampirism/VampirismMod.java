// Stand-in replacing the Vampirism mod itself: gives every player the sun damage attribute when it is constructed.
package de.teamlapen.vampirism;

import de.teamlapen.vampirism.api.VReference;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class VampirismMod
{
	/** Registers the attribute handler on the event bus, as Forge would when loading Vampirism. */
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
}
