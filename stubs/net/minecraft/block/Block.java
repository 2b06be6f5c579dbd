// Stand-in for the host (Minecraft 1.12.2 / Forge): a block kind: material, states, names and the hooks blocks override.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected final Material field_149764_J;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149781_w;
    protected int field_149786_r;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    protected String field_149770_b;
    private CreativeTabs field_149772_a;

    public Block(Material materialIn) {
        this.field_149764_J = materialIn;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** Makes this block's state container; blocks with properties override it. */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    protected final void func_180632_j(IBlockState state) {
        this.field_176228_M = state;
    }

    public final IBlockState func_176223_P() {
        return field_176228_M;
    }

    /** The material of a state of this block. */
    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        // Always 0 here; vanilla throws IllegalArgumentException for a state with properties
        // unless the block overrides this.
        return 0;
    }

    /** The state placed when a player puts the block down (by default the state for the item's metadata). */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    /** A right-click on the block; true when it did something. */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Whether the block keeps a tile entity (Forge). */
    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    /** Makes the tile entity of a block that has one (Forge). */
    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    /** Whether a plant of the given kind can grow on this block (crops need farmland). */
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
        // Only crops on farmland here; Forge also lets plains plants grow on grass and dirt,
        // desert plants on sand, and others.
        return type == EnumPlantType.Crop && this == Blocks.field_150458_ak;
    }

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.field_149772_a = tab;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
