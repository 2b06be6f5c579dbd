// Stand-in for the host (Minecraft 1.12.2 / Forge): a registry: entries by registry name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    /** The type of the entries (Item, Block ...). */
    Class<V> getRegistrySuperType();

    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);


    /** The entry with this name, or null. */
    V getValue(ResourceLocation key);

    Collection<V> getValuesCollection();
}
