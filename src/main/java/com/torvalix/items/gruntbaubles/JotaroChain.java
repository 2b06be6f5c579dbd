/*
 * Defines an ACCESSORYTAB bauble that adds itself to ItemInit.ITEMS on construction and is always
 * worn as an amulet.
 */
package com.torvalix.items.gruntbaubles;

import baubles.api.BaubleType;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.items.baubles.BaublesExtender;

import net.minecraft.item.ItemStack;

public class JotaroChain extends BaublesExtender {

    public JotaroChain(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.ACCESSORYTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.AMULET;
    }
}
