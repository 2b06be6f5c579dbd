// Stand-in replacing Vampirism's ModPotions: the Vampirism potions the mod applies (freeze stops movement).
package de.teamlapen.vampirism.core;

import de.teamlapen.vampirism.potion.VampirismPotion;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;

public class ModPotions
{
	public static final Potion sunscreen = new VampirismPotion(false, 0xFFF100);
	public static final Potion freeze = new VampirismPotion(true, 0xFFFFFF);
	public static final Potion poison = new VampirismPotion(true, 0x4E9331);
	public static final Potion thirst = new VampirismPotion(true, 0x859DCF);

	static
	{
		// Movement speed multiplied by (1 - 1): a frozen entity cannot move.
		freeze.func_111184_a(SharedMonsterAttributes.field_111263_d, "1B3F2A6C-0F5E-4C8D-9A7B-5D2E6F8A9C01", -1.0D, 2);
	}
}
