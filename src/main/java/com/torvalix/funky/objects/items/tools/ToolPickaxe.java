/*
 * A pickaxe built from the given tool material. It sets its names and creative tab, then adds
 * itself to ItemInit.ITEMS with the mod's other items.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ToolPickaxe extends ItemPickaxe{

	public ToolPickaxe(String name, Item.ToolMaterial material) {
		super(material);
		this.func_77655_b(name);
		setRegistryName(name);
		func_77637_a(TorvaLix.FUNKYMODTAB);
		ItemInit.ITEMS.add(this);

	}

}
