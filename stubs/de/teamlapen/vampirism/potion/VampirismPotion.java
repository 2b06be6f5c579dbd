// Stand-in replacing Vampirism's potion class: a plain potion of the Vampirism mod.
package de.teamlapen.vampirism.potion;

import net.minecraft.potion.Potion;

public class VampirismPotion extends Potion
{
	public VampirismPotion(boolean isBadEffect, int liquidColor)
	{
		super(isBadEffect, liquidColor);
	}
}
