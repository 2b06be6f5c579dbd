/*
 * A food item whose hunger, saturation and wolf-food flag come from the caller; it joins the funky
 * tab, stacks to 64 and queues itself in ItemInit.ITEMS.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.ItemFood;

public class BasicFood extends ItemFood
{
	public BasicFood(String name, int amount, float saturation, boolean isWolfFood)
	{
		super(amount, saturation, isWolfFood);

		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(64);

		ItemInit.ITEMS.add(this);
	}
}
