// Stand-in replacing the Baubles mod itself: once per player tick (at its end), ticks each bauble the player wears.
package baubles.common;

import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Baubles
{
	/** Registers the worn-bauble ticking on the event bus, as Forge would when loading Baubles. */
	public static void init()
	{
		MinecraftForge.EVENT_BUS.register(new Baubles());
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END)
		{
			return;
		}
		IBaublesItemHandler handler = BaublesApi.getBaublesHandler(event.player);
		for (int i = 0; i < handler.getSlots(); i++)
		{
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof IBauble)
			{
				((IBauble) stack.func_77973_b()).onWornTick(stack, event.player);
			}
		}
	}
}
