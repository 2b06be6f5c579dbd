/*
 * Defines a food that passes no food amount to ItemFood. On func_77654_b it takes one from the
 * stack, and for players only it feeds bloodAmount and saturation to VampirePlayer.drinkBlood,
 * plays a sound and runs func_77849_c.
 */
package com.torvalix.funky.objects.items;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;

import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class VampireFood extends ItemFood
{		
	protected final int bloodAmount;
	protected final float saturation;

	public VampireFood(String name, int amount, float saturation, boolean isWolfFood)
	{
		// Food amount 0 goes to the parent, while the real amount is kept in bloodAmount.
		super(0, saturation, isWolfFood);
		this.bloodAmount = amount;
		this.saturation = saturation;
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(64);
		
		ItemInit.ITEMS.add(this);
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
	    // The stack shrinks first and for any entity, so a non-player uses one up with no blood,
	    // sound or func_77849_c; the shrunk stack is returned.
	    stack.func_190918_g(1);

	    if (entityLiving instanceof EntityPlayer)
	    {
	        EntityPlayer entityplayer = (EntityPlayer)entityLiving;
			VampirePlayer.get(entityplayer).drinkBlood(this.bloodAmount, this.saturation);
			worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187739_dZ,  SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			
			this.func_77849_c(stack, worldIn, entityplayer);
	    }
	    
	    return stack;
	}
}
