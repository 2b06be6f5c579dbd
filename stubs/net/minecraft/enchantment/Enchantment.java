// Stand-in for the host (Minecraft 1.12.2 / Forge): an enchantment kind, known by its registry name.
package net.minecraft.enchantment;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
    /** The highest normal level. */
    public int func_77325_b() {
        return 1;
    }
}
