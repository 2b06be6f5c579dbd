// Stand-in for the host (Minecraft 1.12.2 / Forge): the vanilla items the mod uses, registered under their vanilla names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", "air");
    public static final Item field_151042_j = register("iron_ingot", "ingotIron");
    public static final Item field_151043_k = register("gold_ingot", "ingotGold");
    public static final Item field_151102_aT = register("sugar", "sugar");
    /**
     * A plain Item here; the game's seeds are an ItemSeeds that plants wheat.
     */
    public static final Item field_151014_N = register("wheat_seeds", "seeds");
    public static final Item field_151015_O = register("wheat", "wheat");

    private static Item register(String name, String unlocalizedName) {
        Item item = new Item().func_77655_b(unlocalizedName).setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
