// Stand-in replacing Vampirism's VReference: the vampire and hunter factions and the sun damage attribute.
package de.teamlapen.vampirism.api;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.entity.factions.PlayableFaction;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class VReference
{
	public static final IPlayableFaction VAMPIRE_FACTION = new PlayableFaction("vampire");
	public static final IPlayableFaction HUNTER_FACTION = new PlayableFaction("hunter");

	/** Damage a vampire takes from sunlight (before modifiers). */
	public static final IAttribute sunDamage = new RangedAttribute(null, "vampirism.sunDamage", 2.0D, 0.0D, 1000.0D);
}
