// Stand-in replacing AbyssalCraft's ACItems: the AbyssalCraft items the mod uses.
package com.shinoow.abyssalcraft.api.item;

import net.minecraft.item.Item;

public class ACItems
{
	public static final Item ethaxium_ingot = new Item();
}
