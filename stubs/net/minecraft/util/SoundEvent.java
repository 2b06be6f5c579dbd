// Stand-in for the host (Minecraft 1.12.2 / Forge): a sound, named by a ResourceLocation.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation soundName) {
        this.field_187506_b = soundName;
    }
}
