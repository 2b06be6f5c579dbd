// Stand-in for the host (Minecraft 1.12.2 / Forge): an ordered list of NBT tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<NBTBase>();

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : list) copy.list.add(tag.func_74737_b());
        return copy;
    }

    /** Appends a tag. */
    public void func_74742_a(NBTBase tag) {
        // Unlike Minecraft, a tag whose type differs from the first element's is still added.
        list.add(tag);
    }

    /** The compound at the index, or a new empty one when there is none. */
    public NBTTagCompound func_150305_b(int index) {
        NBTBase tag = index >= 0 && index < list.size() ? list.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_74745_c() {
        return list.size();
    }

    /** The type id of the elements (0 when empty). */
    public int func_150303_d() {
        return list.isEmpty() ? 0 : list.get(0).func_74732_a();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
