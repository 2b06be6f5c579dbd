/*
 * Defines an item stackable to 64 that adds itself to ItemInit.ITEMS when built and puts red
 * formatting in front of its func_77653_i result.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class EyeOfChag extends Item
{		
	public EyeOfChag(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(64);
		
		ItemInit.ITEMS.add(this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack)
	{
		return TextFormatting.RED + super.func_77653_i(stack);
	}
		
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		if (this.func_194125_a(tab))
		{
			// Adds exactly one entry, count 1 and metadata 0, and only when func_194125_a accepts
			// the tab.
			list.add(new ItemStack(this, 1, 0));
		}
	}
}
