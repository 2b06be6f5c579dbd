// Stand-in for the host (Minecraft 1.12.2 / Forge): a crop on farmland that grows through ages 0 to 7.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/**
 * Unlike Minecraft's BlockCrops, which extends BlockBush and grows on random ticks, this stub
 * extends Block directly and never ticks, so its age changes only through bone meal or a set
 * state.
 */
public class BlockCrops extends Block implements IPlantable {
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    protected BlockCrops() {
        super(Material.field_151585_k);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.func_185524_e(), 0));
        this.func_149672_a(SoundType.field_185850_c);
    }

    protected PropertyInteger func_185524_e() {
        return field_176488_a;
    }

    public int func_185526_g() {
        return 7;
    }

    protected int func_185527_x(IBlockState state) {
        return state.func_177229_b(this.func_185524_e());
    }

    public IBlockState func_185528_e(int age) {
        return this.func_176223_P().func_177226_a(this.func_185524_e(), age);
    }

    /** The seed item of this crop. */
    protected Item func_149866_i() {
        return Items.field_151014_N;
    }

    /** The item harvested from this crop. */
    protected Item func_149865_P() {
        return Items.field_151015_O;
    }

    /** The item a broken crop drops: the crop when fully grown, otherwise the seed. */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return func_185527_x(state) == func_185526_g() ? func_149865_P() : func_149866_i();
    }

    /** Bone-meal growth: 2 to 5 ages, up to the maximum. */
    public void func_176487_g(World worldIn, BlockPos pos, IBlockState state) {
        int age = Math.min(func_185527_x(state) + 2 + worldIn.field_73012_v.nextInt(4), func_185526_g());
        worldIn.func_180501_a(pos, func_185528_e(age), 2);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_185528_e(meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return func_185527_x(state);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { field_176488_a });
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Crop;
    }

    /**
     * Unlike Minecraft, where the plant is the state actually found at the position when it is
     * this block, this stub always returns the default state, age 0.
     */
    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
        return func_176223_P();
    }
}
