// Stand-in for the host (Minecraft 1.12.2 / Forge): the known loot tables.
package net.minecraft.world.storage.loot;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<ResourceLocation>();

    /** Adds a loot table name and returns it. */
    public static ResourceLocation func_186375_a(ResourceLocation id) {
        // Duplicates pass; real one throws.
        LOOT_TABLES.add(id);
        return id;
    }
}
