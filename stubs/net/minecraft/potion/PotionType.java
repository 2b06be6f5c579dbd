// Stand-in for the host (Minecraft 1.12.2 / Forge): a brewable potion kind: a name and the effects it gives.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType> {
    private final List<PotionEffect> effects;

    public PotionType(String baseNameIn, PotionEffect... effectsIn) {
        // baseNameIn is dropped here; Minecraft names the potion from it.
        this.effects = Collections.unmodifiableList(Arrays.asList(effectsIn));
    }
}
