package com.torvalix.funky.objects.blocks.crops;

import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.block.BlockCrops;
import net.minecraft.item.Item;

/**
 * The crop Rokaka_Fruit plants on farmland. It has no ItemBlock: the fruit is both its seed and
 * its crop.
 */
public class Rokaka_Plant extends BlockCrops
{
	public Rokaka_Plant(String name)
	{
		this.func_149663_c(name);
		this.setRegistryName(name);

		// Only the block is listed here; unlike the other blocks, no ItemBlock is added to
		// ItemInit.ITEMS.
		BlockInit.BLOCKS.add(this);
	}

	@Override
	protected Item func_149866_i()
	{
		return ItemInit.ROKAKA_FRUIT;
	}

	@Override
	protected Item func_149865_P()
	{
		return ItemInit.ROKAKA_FRUIT;
	}
}
