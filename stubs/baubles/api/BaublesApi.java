// Stand-in replacing Baubles' BaublesApi: gives each player's baubles inventory, kept for the player's life.
package baubles.api;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;
import com.google.common.collect.MapMaker;
import java.util.concurrent.ConcurrentMap;
import net.minecraft.entity.player.EntityPlayer;

public class BaublesApi
{
	// Weak keys compared by identity: one inventory per player object, dropped with the player.
	private static final ConcurrentMap<EntityPlayer, IBaublesItemHandler> HANDLERS = new MapMaker().weakKeys().makeMap();

	public static IBaublesItemHandler getBaublesHandler(EntityPlayer player)
	{
		IBaublesItemHandler handler = HANDLERS.get(player);
		if (handler == null)
		{
			handler = new BaublesContainer();
			HANDLERS.put(player, handler);
		}
		return handler;
	}
}
