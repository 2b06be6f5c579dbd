/*
 * A plain item shown in the funky tab, which queues itself in ItemInit.ITEMS for registration.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.Item;

public class Currency extends Item
{
	public Currency(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);

		ItemInit.ITEMS.add(this);
	}
}
