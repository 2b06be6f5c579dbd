// Stand-in for the host (Minecraft 1.12.2 / Forge): the base of the NBT tags kept here (compounds and lists).
package net.minecraft.nbt;

public abstract class NBTBase {
    /** The tag type id (9 list, 10 compound). */
    public abstract byte func_74732_a();

    /** A deep copy. */
    public abstract NBTBase func_74737_b();
}
