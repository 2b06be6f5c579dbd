/*
 * Registers a creative-menu tab under the fixed label "proptab" and shows a new
 * ItemInit.Steel_Ball stack as its icon.
 */
package com.torvalix.funky.tabs;

import com.torvalix.funky.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class PropTab extends CreativeTabs
{
    public PropTab(String label)
    {
        super("proptab");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ItemInit.Steel_Ball);
    }
}
