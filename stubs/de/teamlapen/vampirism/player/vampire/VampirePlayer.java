// Stand-in replacing Vampirism's VampirePlayer: a player's blood level (0 to 20), filled by drinking blood.
package de.teamlapen.vampirism.player.vampire;

import com.google.common.collect.MapMaker;
import java.util.concurrent.ConcurrentMap;
import net.minecraft.entity.player.EntityPlayer;

public class VampirePlayer
{
	public static final int MAX_BLOOD = 20;

	// Weak keys compared by identity: one record per player object, dropped with the player.
	private static final ConcurrentMap<EntityPlayer, VampirePlayer> PLAYERS = new MapMaker().weakKeys().makeMap();

	private int bloodLevel;

	public static VampirePlayer get(EntityPlayer player)
	{
		VampirePlayer vampire = PLAYERS.get(player);
		if (vampire == null)
		{
			vampire = new VampirePlayer();
			PLAYERS.put(player, vampire);
		}
		return vampire;
	}

	/** Adds the amount to the blood level, up to MAX_BLOOD. The saturation modifier is not tracked here. */
	public void drinkBlood(int amount, float saturationModifier)
	{
		bloodLevel = Math.min(MAX_BLOOD, bloodLevel + amount);
	}

	public int getBloodLevel()
	{
		return bloodLevel;
	}
}
