// Stand-in replacing AbyssalCraft's potion class: a plain potion of the AbyssalCraft mod.
package com.shinoow.abyssalcraft.common.potion;

import net.minecraft.potion.Potion;

public class ACPotion extends Potion
{
	public ACPotion(boolean isBadEffect, int liquidColor)
	{
		super(isBadEffect, liquidColor);
	}
}
