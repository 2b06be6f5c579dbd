package com.torvalix.funky.objects.blocks.item;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.util.handlers.SoundsHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HasturDollBlock extends Block{
	/**
	 * The bounding box is one block wide and 1.25 blocks tall, so the doll reaches a quarter block
	 * above its own cell.
	 */
	protected static final AxisAlignedBB BOUNDING_BOX = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.25D, 1.0D);
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	private Object param;
	
	public HasturDollBlock(String name, Material material) {		
		super(material);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149713_g(0);
		this.func_149647_a(TorvaLix.FUNKYMODTAB);
		// Float.MAX_VALUE keeps this setting at the largest value a float can hold.
		this.func_149752_b(Float.MAX_VALUE);
		this.func_149672_a(SoundType.field_185854_g);
		
		BlockInit.BLOCKS.add(this);
		// This registers a matching ItemBlock under the same registry name, so the block needs no
		// separate item class.
		ItemInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
			
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		
		// A new Random is made on every click, and nextInt(4) gives 0 to 3, which matches the four
		// branches below.
		Random generator2 = new Random();
		int sound = generator2.nextInt(4);
		
		// 0 - Hasturian
		// 1 - Nani?
		// 2 - Don't Judge
		// 3 - King's Judgement
				
		if(!worldIn.field_72995_K) 
		{	
			// The message and sound run only on the server, but the method still returns true on
			// both sides.
			if(sound == 0) 
			{
				player.func_146105_b(new TextComponentString("I'm a Hasturian."), true);
				// The null player makes the sound reach everyone nearby, including the clicker, at
				// volume 15 with pitch between 0.9 and 1.0.
				worldIn.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_HASTURIAN,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}				
			else if(sound == 1)
			{
				player.func_146105_b(new TextComponentString("Yes?"), true);
				worldIn.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_NANI,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
			else if(sound == 2) {
				player.func_146105_b(new TextComponentString("Don't judge a book by its cover!"), true);
				worldIn.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_BOOK,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
			else if(sound == 3) {
				player.func_146105_b(new TextComponentString("I shall announce the King's Judgement...Death!"), true);
				worldIn.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_KINGJUDGEMENT,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
		}
		
		return true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
    {
        // Up and down facings from metadata fall back to NORTH, because FACING only allows
        // horizontal values.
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
        // This stores the facing index as metadata and must stay the inverse of the
        // metadata-to-state method above.
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
	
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
		// The doll faces the opposite way from the placer's horizontal facing, so it looks back at
		// the player.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}
}
