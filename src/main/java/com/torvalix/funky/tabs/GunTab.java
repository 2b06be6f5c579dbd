/*
 * Registers a creative-menu tab under the fixed label "guntab" and shows a new ItemInit.Tommy_Gun
 * stack as its icon.
 */
package com.torvalix.funky.tabs;

import com.torvalix.funky.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class GunTab extends CreativeTabs
{
    public GunTab(String label)
    {
        super("guntab");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ItemInit.Tommy_Gun);
    }
}
