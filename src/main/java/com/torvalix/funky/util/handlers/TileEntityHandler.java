package com.torvalix.funky.util.handlers;

import com.torvalix.funky.objects.blocks.item.AngelTileBlock;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityHandler
{
    /**
     * The tile entity is saved under "torvalix:shanta_angel", so renaming that id would stop saved
     * blocks from matching it.
     */
    public static void registerTileEntities()
    {
        GameRegistry.registerTileEntity(AngelTileBlock.class, new ResourceLocation("torvalix:shanta_angel"));

    }

}
