/*
 * A plain item shown in the prop tab, which queues itself in ItemInit.ITEMS for registration.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.Item;

public class ItemProp extends Item
{
	public ItemProp(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.PROPTAB);

		ItemInit.ITEMS.add(this);
	}
}
