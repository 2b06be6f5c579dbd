// Stand-in for the host (Minecraft 1.12.2 / Forge): registration of a mod's entity classes.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    /** Every registered entity, in registration order. */
    public static final List<EntityEntry> ENTRIES = new ArrayList<EntityEntry>();

    /**
     * This only records the arguments in a list and rejects a repeated name. Forge also adds the
     * entity to its entity registry and uses the id and tracking values for network sync.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        for (EntityEntry e : ENTRIES) {
            if (e.registryName.equals(registryName)) throw new IllegalArgumentException("Duplicate entity name " + registryName);
        }
        ENTRIES.add(new EntityEntry(registryName, entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    /** One registered entity. */
    public static class EntityEntry {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityEntry(ResourceLocation registryName, Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }
}
