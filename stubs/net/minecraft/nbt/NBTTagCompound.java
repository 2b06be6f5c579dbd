// Stand-in for the host (Minecraft 1.12.2 / Forge): a named map of NBT values; getters return 0/false/""/empty when a key is missing.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /** Values: boxed Byte/Short/Integer/Long/Float/Double, String, int[], or an NBTBase. */
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof NBTBase) v = ((NBTBase) v).func_74737_b();
            else if (v instanceof int[]) v = ((int[]) v).clone();
            copy.map.put(e.getKey(), v);
        }
        return copy;
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    public void func_74774_a(String key, byte value) {
        map.put(key, value);
    }

    public void func_74777_a(String key, short value) {
        map.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        map.put(key, value);
    }

    public void func_74772_a(String key, long value) {
        map.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        map.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        map.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        map.put(key, value);
    }

    public void func_74783_a(String key, int[] value) {
        map.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        map.put(key, (byte) (value ? 1 : 0));
    }

    /**
     * This stub stores a null tag as given, whereas Minecraft rejects a null value with an
     * IllegalArgumentException.
     */
    public void func_74782_a(String key, NBTBase value) {
        map.put(key, value);
    }

    private Number number(String key) {
        Object v = map.get(key);
        return v instanceof Number ? (Number) v : Integer.valueOf(0);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public int[] func_74759_k(String key) {
        Object v = map.get(key);
        return v instanceof int[] ? (int[]) v : new int[0];
    }

    /** The compound stored under the key, or a new empty one (not stored) when there is none. */
    public NBTTagCompound func_74775_l(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /** The list stored under the key if its elements have the given type id (or it is empty); else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        Object v = map.get(key);
        if (v instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) v;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    /** Same keys with equal values (arrays compared by content). */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NBTTagCompound)) return false;
        Map<String, Object> other = ((NBTTagCompound) o).map;
        if (!map.keySet().equals(other.keySet())) return false;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object a = e.getValue();
            Object b = other.get(e.getKey());
            if (a instanceof int[] ? !(b instanceof int[] && Arrays.equals((int[]) a, (int[]) b)) : !a.equals(b)) return false;
        }
        return true;
    }

    /**
     * Hashes only the key set in this stub, whereas Minecraft also mixes in the values.
     */
    @Override
    public int hashCode() {
        return map.keySet().hashCode();
    }

    /**
     * Gives Java's map text (key=value, boxed numbers, arrays by identity) in this stub, not
     * Minecraft's NBT text with type suffixes such as 1b.
     */
    @Override
    public String toString() {
        return map.toString();
    }
}
