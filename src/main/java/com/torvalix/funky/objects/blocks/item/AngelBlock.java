/*
 * A placeable block in the funky tab whose constructor queues both the block and a matching
 * ItemBlock for registration.
 */
package com.torvalix.funky.objects.blocks.item;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Holds an AngelTileBlock (registered by TileEntityHandler as torvalix:shanta_angel).
 */
public class AngelBlock extends Block{

	public AngelBlock(String name, Material material) {
		super(material);
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149647_a(TorvaLix.FUNKYMODTAB);

		// RegistryHandler reads both lists during the registry events, so the block has to be
		// built before those fire.
		BlockInit.BLOCKS.add(this);
		ItemInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	/**
	 * Returning true makes the world call createTileEntity, which gives each placed block its own
	 * new AngelTileBlock.
	 */
	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new AngelTileBlock();
	}
}
