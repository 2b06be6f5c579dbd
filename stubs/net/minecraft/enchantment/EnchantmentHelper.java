// Stand-in for the host (Minecraft 1.12.2 / Forge): reads and writes a stack's enchantments (tag "ench": a list of {id, lvl}).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EnchantmentHelper {
    /** The stack's enchantments and levels (unknown ids are skipped). */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<Enchantment, Integer>();
        if (!stack.func_77942_o()) return map;
        // Reads only the "ench" list, with ids as registry-name strings; the game reads an
        // enchanted book's stored list and numeric short ids.
        NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
            if (enchantment != null) map.put(enchantment, entry.func_74762_e("lvl"));
        }
        return map;
    }

    /** Replaces the stack's enchantments with these. */
    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : enchMap.entrySet()) {
            if (e.getKey() == null) continue;
            NBTTagCompound entry = new NBTTagCompound();
            // Writes the registry name where the game writes a numeric short id.
            entry.func_74778_a("id", e.getKey().getRegistryName().toString());
            entry.func_74777_a("lvl", (short) e.getValue().intValue());
            list.func_74742_a(entry);
        }
        if (list.func_74745_c() == 0) {
            if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("ench");
        } else {
            if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74782_a("ench", list);
        }
    }
}
