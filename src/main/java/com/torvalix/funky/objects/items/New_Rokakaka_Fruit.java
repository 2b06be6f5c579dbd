/*
 * Defines a hunter-faction food whose func_77849_c rolls one of ten paired effect outcomes and
 * applies them with a message when worldIn.field_72995_K is false. Rolls 0 to 7 match Rokaka_Fruit
 * except that the first effect uses amplifier 1. Rolls 8 and 9 use other PotionInit effects, and
 * the cooldown is four times longer. Its tooltip adds a faction line, then more lines when
 * GuiScreen.func_146272_n() is true.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class New_Rokakaka_Fruit extends ItemFood implements IPlantable, IFactionLevelItem
{		
	/**
	 * amount, saturation and isWolfFood go straight to ItemFood, and the name serves for both
	 * func_77655_b and the registry name.
	 */
	public New_Rokakaka_Fruit(String name, int amount, float saturation, boolean isWolfFood)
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
		// Nothing is added to the tooltip when field_71439_g is null.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		if(player != null)
		{
			tooltip.add(TextFormatting.GOLD.toString() + "Requires Hunter");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			// Only here are the parent's lines added, after the two lines above and before the set
			// and WIP lines.
			if (GuiScreen.func_146272_n()) 
			{
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.RED + "Rokaka Set");
				tooltip.add(TextFormatting.WHITE + "Crops in WIP");
			}
		}
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		
		Random generator = new Random();
		// nextInt(10) yields 0 to 9, and each value has a branch, so each eat gives one message
		// and two effects when field_72995_K is false; a new Random is made per call.
		int choose = generator.nextInt(10);
		
		if(!worldIn.field_72995_K) 
		{
			if(choose == 0) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				// PotionEffect takes a duration in ticks and an amplifier. So 15 * 20 is 300 ticks
				// (15 seconds at 20 ticks per second) at amplifier 1, one level above the base;
				// the second effect runs 100 ticks at amplifier 0.
				player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 15 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 5 * 20, 0));
			}	
			
			else if(choose == 1) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 5 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 2 * 20, 1));
			}	
			
			else if(choose == 2) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 5 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 2 * 20, 0));
			}	
		
			else if(choose == 3) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 5 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 2 * 20, 1));
			}	
			
			else if(choose == 4) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 10 * 20, 1));
				// The only roll here whose second effect has amplifier 2; the first lasts 10 * 20
				// = 200 ticks.
				player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 5 * 20, 2));
			}	
			
			else if(choose == 5) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 5 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 3 * 20, 0));
			}	
			
			else if(choose == 6) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 60 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 20 * 20, 0));
			}	
			
			else if(choose == 7) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(MobEffects.field_180152_w, 5 * 20, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3 * 20, 0));
			}	
			
			else if(choose == 8) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				// Rolls 8 and 9 use mod potions from PotionInit, each at amplifier 0 for 200
				// ticks.
				player.func_70690_d(new PotionEffect(PotionInit.Materialization, 10 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3 * 20, 0));
			}	
			
			else if(choose == 9) 
			{
				player.func_146105_b(new TextComponentString("Equivalent Exchange!"), true);
				player.func_70690_d(new PotionEffect(PotionInit.Anti_Dreadium, 10 * 20, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 3 * 20, 0));
			}
		}

		// Runs outside the side check, so both sides set it: 20 * 20 = 400 ticks, against 100 in
		// Rokaka_Fruit.
		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 20 * 20);
	}
	
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
    {
		// Both IPlantable methods return null, so a caller asking this item for a plant type or
		// state gets null.
		return null;
    }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos)
    {
    	return null;
    }

	@Override
	public int getMinLevel(ItemStack stack) 
	{
		// Returns 0 for the minimum level and, below, null for the required skill, so only the
		// faction from getUsingFaction is given; it matches the "Requires Hunter" tooltip line.
		return 0;
	}

	@Override
	public ISkill getRequiredSkill(ItemStack stack) 
	{
		return null;
	}

	@Override
	public IPlayableFaction getUsingFaction(ItemStack stack) 
	{
		return VReference.HUNTER_FACTION;
	}
}
