/*
 * A ring-slot bauble in the funky tab that stacks to one and queues itself in ItemInit.ITEMS; the
 * rest of its behaviour comes from BaublesExtender.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.item.ItemStack;

public class George_Ring extends BaublesExtender {

    public George_Ring(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.RING;
    }
}
