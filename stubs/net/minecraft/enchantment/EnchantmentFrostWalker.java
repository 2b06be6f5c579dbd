// Stand-in for the host (Minecraft 1.12.2 / Forge): Frost Walker: still water around a walker on the ground turns into frosted ice.
package net.minecraft.enchantment;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EnchantmentFrostWalker extends Enchantment {
    @Override
    public int func_77325_b() {
        return 2;
    }

    /** Turns still water with air above, in a circle of radius 2 + level one layer below pos, into frosted ice. */
    public static void func_185266_a(EntityLivingBase living, World worldIn, BlockPos pos, int level) {
        if (!living.field_70122_E) return;
        float radius = (float) Math.min(16, 2 + level);
        BlockPos.MutableBlockPos above = new BlockPos.MutableBlockPos(0, 0, 0);
        for (BlockPos.MutableBlockPos p : BlockPos.func_177975_b(pos.func_177963_a(-radius, -1.0D, -radius), pos.func_177963_a(radius, -1.0D, radius))) {
            if (p.func_177957_d(living.field_70165_t, living.field_70163_u, living.field_70161_v) > radius * radius) continue;
            above.func_181079_c(p.func_177958_n(), p.func_177956_o() + 1, p.func_177952_p());
            if (worldIn.func_180495_p(above).func_185904_a() != Material.field_151579_a) continue;
            IBlockState state = worldIn.func_180495_p(p);
            if (state.func_185904_a() == Material.field_151586_h && state.func_177229_b(BlockLiquid.field_176367_b) == 0
                && worldIn.func_190527_a(Blocks.field_185778_de, p, false, null, null)) {
                // This stub does not schedule a melt tick for the new ice, unlike the game.
                worldIn.func_175656_a(p.func_185334_h(), Blocks.field_185778_de.func_176223_P());
            }
        }
    }
}
