// Stand-in for the host (Minecraft 1.12.2 / Forge): the registry implementation: a map from registry name to entry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    /** Adds the entry under its registry name; an entry without one, or a second one under a taken name, is an error. */
    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't register an entry without a registry name: " + value);
        if (entries.containsKey(key) && entries.get(key) != value) throw new IllegalArgumentException("The name " + key + " is already registered");
        entries.put(key, value);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }


    @Override
    public V getValue(ResourceLocation key) {
        // A missing name gives null here; Forge returns the registry's default entry, if it has
        // one.
        return entries.get(key);
    }

    @Override
    public Collection<V> getValuesCollection() {
        return new ArrayList<V>(entries.values());
    }
}
