// Stand-in replacing Vampirism's Helper: tells whether an entity is a vampire or hunter player.
package de.teamlapen.vampirism.util;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.player.FactionPlayerHandler;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class Helper
{
	public static boolean isVampire(EntityLivingBase entity)
	{
		// Only players here; Vampirism also counts vampire mobs.
		return entity instanceof EntityPlayer && FactionPlayerHandler.get((EntityPlayer) entity).getCurrentFaction() == VReference.VAMPIRE_FACTION;
	}

	public static boolean isHunter(EntityLivingBase entity)
	{
		return entity instanceof EntityPlayer && FactionPlayerHandler.get((EntityPlayer) entity).getCurrentFaction() == VReference.HUNTER_FACTION;
	}
}
