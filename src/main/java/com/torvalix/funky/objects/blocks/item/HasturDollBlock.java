/*
 * Defines a doll block whose func_180639_a override rolls one of four outcomes. When
 * worldIn.field_72995_K is false, it sends that outcome's TextComponentString line to the player
 * and plays the matching SoundsHandler sound at the player's position.
 */
package com.torvalix.funky.objects.blocks.item;

import com.torvalix.funky.util.handlers.SoundsHandler;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * The one doll that talks; everything else comes from DollBlock.
 */
public class HasturDollBlock extends DollBlock{

	public HasturDollBlock(String name, Material material) {
		super(name, material);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		
		Random generator = new Random();
		// nextInt(4) yields 0 to 3, and each value has a branch below, so every roll gives one
		// line and one sound; a fresh Random is made on each call.
		int sound = generator.nextInt(4);
		
		// 0 - Hasturian
		// 1 - Nani?
		// 2 - Don't Judge
		// 3 - King's Judgement
				
		if(!worldIn.field_72995_K) 
		{	
			if(sound == 0) 
			{
				player.func_146105_b(new TextComponentString("I'm a Hasturian."), true);
				// Volume is 15 in the PLAYERS category. Pitch is nextFloat() * 0.1 + 0.9, so it
				// falls in [0.9, 1.0); for example, a draw of 0.5 gives 0.95. The other three
				// branches use the same values.
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_HASTURIAN,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}				
			else if(sound == 1)
			{
				player.func_146105_b(new TextComponentString("Yes?"), true);
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_NANI,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
			else if(sound == 2) {
				player.func_146105_b(new TextComponentString("Don't judge a book by its cover!"), true);
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_BOOK,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
			else if(sound == 3) {
				player.func_146105_b(new TextComponentString("I shall announce the King's Judgement...Death!"), true);
				worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundsHandler.DOLL_HASTUR_KINGJUDGEMENT,  SoundCategory.PLAYERS, 15, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
		}
		
		// Returns true on both sides and for every roll, whether or not a branch ran.
		return true;
	}
}
