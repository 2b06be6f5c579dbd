/*
 * A plain block in the funky tab; its constructor queues the block and an ItemBlock with the same
 * registry name for RegistryHandler to register.
 */
package com.torvalix.funky.objects.blocks.item;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class MoriohBlock extends Block{
	
	public MoriohBlock(String name, Material material) {
		super(material);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149647_a(TorvaLix.FUNKYMODTAB);
		
		BlockInit.BLOCKS.add(this);
		ItemInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
}
