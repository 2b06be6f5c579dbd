// Stand-in for the host (Minecraft 1.12.2 / Forge): something kept in a Forge registry under a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    /** The usual base of registry entries (items, blocks, potions, sounds ...). */
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        /**
         * The mod id a bare name (one without "namespace:") is put under; Forge uses the mod being
         * loaded, and "minecraft" outside of any mod. The launcher sets it while the mod loads.
         */
        public static String activeModId = "minecraft";

        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        @Override
        public final T setRegistryName(ResourceLocation name) {
            // A second call overwrites the name here; Forge throws once one is set.
            this.registryName = name;
            return (T) this;
        }

        public final T setRegistryName(String name) {
            return setRegistryName(name.indexOf(':') < 0 ? new ResourceLocation(activeModId, name) : new ResourceLocation(name));
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
