/*
 * Defines an item stackable to 64 that adds itself to ItemInit.ITEMS when built, returns true from
 * func_77636_d for every stack and puts gold formatting in front of its func_77653_i result.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class OpiniumStar extends Item
{		
	public OpiniumStar(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(64);
		
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack)
	{
		return TextFormatting.GOLD + super.func_77653_i(stack);
	}
}
