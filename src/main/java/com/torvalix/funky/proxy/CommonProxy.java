/*
 * Server half of the sided proxy: every hook is empty, so no client code runs there.
 */
package com.torvalix.funky.proxy;

import net.minecraft.item.Item;

public class CommonProxy
{
    public void registerItemRenderer(Item item, int meta, String id) {}

    public void preInit() {}

    public void init() {}
}
