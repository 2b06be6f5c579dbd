// Stand-in for the host (Minecraft 1.12.2 / Forge): registration of tile entity classes.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /** Registered tile entity classes by id. */
    public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<ResourceLocation, Class<? extends TileEntity>>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TILE_ENTITIES.containsKey(key)) throw new IllegalArgumentException("Duplicate tile entity id " + key);
        TILE_ENTITIES.put(key, tileEntityClass);
    }
}
