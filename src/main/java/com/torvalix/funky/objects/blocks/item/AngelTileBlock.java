package com.torvalix.funky.objects.blocks.item;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile entity an AngelBlock holds; it keeps no data of its own.
 */
public class AngelTileBlock extends TileEntity{
}
