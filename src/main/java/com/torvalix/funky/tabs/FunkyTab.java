/*
 * Registers a creative-menu tab under the fixed label "funkytab" and shows a new
 * ItemInit.SWORD_FORK stack as its icon.
 */
package com.torvalix.funky.tabs;

import com.torvalix.funky.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class FunkyTab extends CreativeTabs
{
    public FunkyTab(String label)
    {
        super("funkytab");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ItemInit.SWORD_FORK);
    }
}
