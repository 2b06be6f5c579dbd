package com.torvalix.funky.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandler
{
    /**
     * Registers the table under the "torvalix" namespace and keeps the returned location for later
     * lookups.
     */
    public static final ResourceLocation TEST = LootTableList.func_186375_a(new ResourceLocation("torvalix:entity/test/test"));
}
