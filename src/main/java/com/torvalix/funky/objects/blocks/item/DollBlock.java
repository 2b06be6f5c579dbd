/*
 * Keeps a horizontal facing as the block's only state property and stores it in metadata as that
 * facing's index, so a doll keeps its turn when the chunk is saved and reloaded. The block lets
 * light through, is neither opaque nor a full cube and draws in the cutout layer, so neighbouring
 * faces stay drawn and transparent texels show.
 */
package com.torvalix.funky.objects.blocks.item;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The dolls' shared block: built and placed facing the player, with its ItemBlock registered under
 * the same name. HasturDollBlock adds the talking.
 */
public class DollBlock extends Block{
	protected static final AxisAlignedBB BOUNDING_BOX = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.25D, 1.0D);
	/**
	 * Limited to the horizontal plane, so the only values are north, south, west and east.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public DollBlock(String name, Material material) {
		super(material);
		// The default of NORTH matches the fallback getStateFromMeta uses for vertical indices.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149713_g(0);
		this.func_149647_a(TorvaLix.FUNKYMODTAB);
		// Explosion resistance is set to the largest float, so blasts do not break the doll;
		// hardness is not set here.
		this.func_149752_b(Float.MAX_VALUE);
		this.func_149672_a(SoundType.field_185854_g);

		BlockInit.BLOCKS.add(this);
		ItemInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public IBlockState func_176203_a(int meta)
    {
        // Metadata maps to a facing by index (0 down, 1 up, 2 north, 3 south, 4 west, 5 east,
        // larger values wrapping modulo six), so meta 0, 1, 6 or 7 lands on a vertical facing and
        // becomes NORTH.
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
        {
            enumfacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

	@Override
	public int func_176201_c(IBlockState state)
    {
        // FACING holds only horizontal values, so this writes 2 to 5, and getStateFromMeta reads
        // each of those back unchanged.
        return state.func_177229_b(FACING).func_176745_a();
    }

	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

	/**
	 * Not a full cube and not opaque, so the faces of neighbouring blocks are still drawn behind
	 * the doll.
	 */
	@Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

	@SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

	@Override
	public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The doll takes the opposite of the placer's horizontal facing, so its front turns toward
		// them: a player looking east places a doll facing west.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}
}
