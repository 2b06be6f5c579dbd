// Stand-in for the host (Minecraft 1.12.2 / Forge): the vanilla blocks the mod uses, registered under their vanilla names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150355_j = register("water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150356_k = register("flowing_lava", new BlockLiquid(Material.field_151587_i));
    public static final Block field_150353_l = register("lava", new BlockLiquid(Material.field_151587_i));
    /**
     * A plain Block here, as is frosted ice on the next line; the game gives each its own class,
     * with farmland drying out and frosted ice melting.
     */
    public static final Block field_150458_ak = register("farmland", new Block(Material.field_151578_c));
    public static final Block field_185778_de = register("frosted_ice", new Block(Material.field_151588_w));

    private static Block register(String name, Block block) {
        block.func_149663_c(name).setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
