/*
 * A gun item that fires an EntityBlast in the direction the player is looking. The projectile
 * starts one look vector ahead of the player at eye height, and the look vector is added to its
 * motion. A sound plays, and one item is removed from the stack unless the player's field_75098_d
 * capability flag is set.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.entity.entityblast.EntityBlast;
import com.torvalix.funky.init.ItemInit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class BlastGun extends Item {

	/**
	 * Names the item, sets its tab and adds it to ItemInit.ITEMS. No stack-size call is made here.
	 */
	public BlastGun(String name) {
	this.func_77655_b(name);
	this.setRegistryName(name);
	this.func_77637_a(TorvaLix.FUNKYMODTAB);
	ItemInit.ITEMS.add(this); 
	}
	
	@Override
	  public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
	    ItemStack stack = playerIn.func_184586_b(handIn);
	    Vec3d look = playerIn.func_70040_Z();
	    // The three 5 values are passed straight to the EntityBlast constructor.
	    EntityBlast blast = new EntityBlast(worldIn, 5, 5, 5);
	    // The start point is offset by the look vector's x and z, and the height is the player's y
	    // plus func_70047_e(). Because the y part of the look vector is not used here, looking
	    // straight up or down still spawns the blast at eye height.
	    blast.func_70107_b(playerIn.field_70165_t + look.field_72450_a,
	        playerIn.field_70163_u + playerIn.func_70047_e(),
	        playerIn.field_70161_v + look.field_72449_c);
	    // Adding the unit look vector to the entity's motion gives an initial speed of one block
	    // per tick along the aim.
	    blast.field_70159_w += look.field_72450_a;
	    blast.field_70181_x += look.field_72448_b;
	    blast.field_70179_y += look.field_72449_c;
	    // The entity is added to the world only when field_72995_K is false. The sound and the
	    // stack change below run either way.
	    if (!worldIn.field_72995_K) {
	      worldIn.func_72838_d(blast);
	    }
	    worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187511_aA, SoundCategory.PLAYERS, 1.0F, 1.0F);

	    if (!playerIn.field_71075_bZ.field_75098_d) {
	      stack.func_190918_g(1);
	    }

	    // Always returns SUCCESS with the same stack, which may be smaller after the shrink.
	    return new ActionResult(EnumActionResult.SUCCESS, stack);
	  }
	
}
