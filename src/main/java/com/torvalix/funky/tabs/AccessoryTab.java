/*
 * Registers a creative-menu tab under the fixed label "accessorytab" and shows a new
 * ItemInit.YasuhoPhone stack as its icon.
 */
package com.torvalix.funky.tabs;

import com.torvalix.funky.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class AccessoryTab extends CreativeTabs
{
    public AccessoryTab(String label)
    {
        super("accessorytab");
    }

    @Override
    public ItemStack func_78016_d()
    {
        return new ItemStack(ItemInit.YasuhoPhone);
    }
}
