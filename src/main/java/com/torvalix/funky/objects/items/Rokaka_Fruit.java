/*
 * Defines a food whose func_77849_c rolls one of ten effect pairs and applies them with a message
 * when worldIn.field_72995_K is false, then sets a 100-tick cooldown on both sides. Its
 * func_180614_a override places BlockInit.Rokaka_Plant's default state above pos. Its IPlantable
 * methods report Crop and that same state, and this item is passed to canSustainPlant during
 * placement.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Rokaka_Fruit extends ItemFood implements IPlantable
{		
	public Rokaka_Fruit(String name, int amount, float saturation, boolean isWolfFood)
	{
		super(amount, saturation, isWolfFood);
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(64);
		this.func_77848_i();
		
		ItemInit.ITEMS.add(this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		// No lines at all when field_71439_g is null, and unlike New_Rokakaka_Fruit there is no
		// faction line.
		if(player != null)
		{
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			if (GuiScreen.func_146272_n()) 
			{
				// Parent lines appear only when GuiScreen.func_146272_n() is true, after the hint
				// line and before the set line.
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.RED + "Rokaka Set");
			}
		}
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		
		Random generator = new Random();
		// Ten outcomes, 0 to 9, each with a branch; a new Random per call.
		int choose = generator.nextInt(10);
		
		if(!worldIn.field_72995_K) 
		{
			if(choose == 0) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				// 15 * 20 = 300 ticks at amplifier 0, the base level; rolls 0 to 7 use amplifier 0
				// for the first effect where New_Rokakaka_Fruit uses 1.
				player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 15 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 5 * 20, 0));
			}	
			
			else if(choose == 1) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 5 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 2 * 20, 1));
			}	
			
			else if(choose == 2) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 5 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 2 * 20, 0));
			}	
		
			else if(choose == 3) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 5 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 2 * 20, 1));
			}	
			
			else if(choose == 4) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 10 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 5 * 20, 2));
			}	
			
			else if(choose == 5) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 5 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 3 * 20, 0));
			}	
			
			else if(choose == 6) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 60 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 20 * 20, 0));
			}	
			
			else if(choose == 7) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 5 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3 * 20, 0));
			}	
			
			else if(choose == 8) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				// Rolls 8 and 9 use PotionInit effects, Anti_Dreadium and Anti_Coralium, each 200
				// ticks at amplifier 0.
				player.func_70690_d(new PotionEffect(PotionInit.Anti_Dreadium, 10 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3 * 20, 0));
			}	
			
			else if(choose == 9) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(PotionInit.Anti_Coralium, 10 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 3 * 20, 0));
			}	
		}

		// Outside the side check, so it runs on both sides: 5 * 20 = 100 ticks.
		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 5 * 20);
	}
	
	// Plants the fruit as a crop on top of a block that can sustain it.
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		IBlockState state = worldIn.func_180495_p(pos);
		// The checks run left to right, and && stops at the first false. facing must be UP,
		// func_175151_a must accept the position above, the clicked block must sustain this plant,
		// and func_175623_d must hold above. Clicking a block's side, for example, returns FAIL at
		// once.
		if (facing == EnumFacing.UP && player.func_175151_a(pos.func_177972_a(facing), facing, stack) && 
				state.func_177230_c().canSustainPlant(state, worldIn, pos, EnumFacing.UP, this) && 
				worldIn.func_175623_d(pos.func_177984_a()))
		{
			// The plant is placed whatever field_72995_K is; only the count change below depends
			// on it.
			worldIn.func_175656_a(pos.func_177984_a(), BlockInit.Rokaka_Plant.func_176223_P());

			// One item is taken only when both field_75098_d and field_72995_K are false, so at
			// most one per successful use.
			if (!player.field_71075_bZ.field_75098_d && !worldIn.field_72995_K)
			{
				stack.func_190918_g(1);
			}
			return EnumActionResult.SUCCESS;
		}
		else
		{
			return EnumActionResult.FAIL;
		}
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
		// Forge's default canSustainPlant reads this type from the item passed to it above, so the
		// ground must accept Crop plants.
		return EnumPlantType.Crop;
    }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
    	// Same default state that func_180614_a places, so both paths agree on the plant.
    	return BlockInit.Rokaka_Plant.func_176223_P();
    }
}
