// Stand-in replacing AbyssalCraft's AbyssalCraftAPI: the shadow creature attribute and the AbyssalCraft potions the mod removes.
package com.shinoow.abyssalcraft.api;

import com.shinoow.abyssalcraft.common.potion.ACPotion;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.potion.Potion;

public class AbyssalCraftAPI
{
	public static final EnumCreatureAttribute SHADOW = EnumCreatureAttribute.SHADOW;

	public static final Potion coralium_plague = new ACPotion(true, 0x00FFFF);
	public static final Potion dread_plague = new ACPotion(true, 0xAD1313);
	public static final Potion antimatter_potion = new ACPotion(true, 0xFFFFFF);
}
