// Stand-in replacing Vampirism's FactionPlayerHandler: the faction and faction level of each player (no faction, level 0, at first).
package de.teamlapen.vampirism.player;

import com.google.common.collect.MapMaker;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import java.util.concurrent.ConcurrentMap;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;

public class FactionPlayerHandler
{
	// Weak keys compared by identity: one record per player object, dropped with the player.
	private static final ConcurrentMap<EntityPlayer, FactionPlayerHandler> HANDLERS = new MapMaker().weakKeys().makeMap();

	private IPlayableFaction currentFaction;
	private int currentLevel;

	public static FactionPlayerHandler get(EntityPlayer player)
	{
		FactionPlayerHandler handler = HANDLERS.get(player);
		if (handler == null)
		{
			handler = new FactionPlayerHandler();
			HANDLERS.put(player, handler);
		}
		return handler;
	}

	/** Joins the faction at the given level; a null faction or a level of 0 or less leaves any faction. */
	public void joinFaction(@Nullable IPlayableFaction faction, int level)
	{
		if (faction == null || level <= 0)
		{
			currentFaction = null;
			currentLevel = 0;
		}
		else
		{
			currentFaction = faction;
			currentLevel = level;
		}
	}

	@Nullable
	public IPlayableFaction getCurrentFaction()
	{
		return currentFaction;
	}

	public int getCurrentLevel()
	{
		return currentLevel;
	}
}
