// Stand-in replacing Vampirism's IFactionLevelItem: an item usable only by a faction's players from a minimum level (and skill).
package de.teamlapen.vampirism.api.items;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;

public interface IFactionLevelItem
{
	int getMinLevel(ItemStack stack);

	@Nullable
	IPlayableFaction getUsingFaction(ItemStack stack);

	@Nullable
	ISkill getRequiredSkill(ItemStack stack);
}
