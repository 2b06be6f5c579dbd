/*
 * A head-slot bauble that keeps the Anti_Dreadium effect running on its wearer while it is worn
 * with damage value 0. Using it without sneaking equips one item into the first bauble slot that
 * accepts it and whose current item may come off, and hands the old item back to the player.
 * Sneak-using it instead flips an NBT "render" flag between 0 and 1. getRender, Render and
 * setRender share that flag, and both the tooltip and onPlayerBaubleRender read it, so the item is
 * drawn on the head only while the flag is 0.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class Shantak_Clause extends Item implements IBauble, IFactionLevelItem, IRenderBauble{
	
	/**
	 * The single name argument supplies both the translation and registry names, and the instance
	 * adds itself to ItemInit.ITEMS so it is gathered with the other items.
	 */
	public Shantak_Clause(String name) {
		
	    this.func_77655_b(name);
	    this.setRegistryName(name);
	    this.func_77637_a(TorvaLix.FUNKYMODTAB);
	    this.func_77625_d(1);
	    ItemInit.ITEMS.add(this);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Tooltip lines are added only once a client player exists; otherwise the list is left
		// untouched.
		if (Minecraft.func_71410_x().field_71439_g != null)
		{
			
	
			tooltip.add(TextFormatting.BLUE.toString() + "Special");
	
			tooltip.add(TextFormatting.WHITE + "- Shanta Clause does not disrespect!");
			
			tooltip.add(TextFormatting.RED + "- Anti-Dreadium");
			
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
	
			
			// Holding Shift appends the superclass lines and the set label after the lines that
			// are always shown.
			if (GuiScreen.func_146272_n())
			{
				
	            super.func_77624_a(stack, worldIn, tooltip, flagIn);
	            tooltip.add(TextFormatting.RED + "Christmas" + TextFormatting.WHITE + " Set");
	            
			}
			
			// The flag reads 0 when there is no tag, so a new stack shows True; any value other
			// than 0 or 1 adds no render line.
			if (getRender(stack) == 0) {
				
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
			}
			
			if (getRender(stack) == 1) {
				
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack)
	{
		return TextFormatting.WHITE + super.func_77653_i(stack);
	}
	
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		
	    // Only the damage-0 stack is listed, and that is the only damage value that gets the worn
	    // effect.
	    if (this.func_194125_a(tab)) {
	    	
	      list.add(new ItemStack(this, 1, 0));
	    } 
	}
	
	public BaubleType getBaubleType(ItemStack itemstack) {
		
	    return BaubleType.HEAD;
	}
	
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		
	    // toEquip is cut to a count of one so that a single item enters the slot; the held stack
	    // is shrunk by one only after a slot has taken it.
	    ItemStack stack = player.func_184586_b(hand);
	    ItemStack toEquip = stack.func_77946_l();
	    toEquip.func_190920_e(1);
	    // Sneaking skips equipping entirely, which leaves the flag toggle below as the only sneak
	    // action.
	    if (canEquip(toEquip, player) && !player.func_70093_af()) {
	    	
	      // The client reports success without touching any slot, and the server performs the
	      // actual swap.
	      if (world.field_72995_K) {
	    	  
	    	return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	      }
	      IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
	      for (int i = 0; i < baublesHandler.getSlots(); i++) {
	    	  
	        if (baublesHandler.isItemValidForSlot(i, toEquip, player)) {
	        	
	          ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
	          // The old slot item is cast to IBauble, so every non-empty item in a valid slot is
	          // expected to implement it.
	          if (stackInSlot.func_190926_b() || ((IBauble)stackInSlot
	            .func_77973_b()).canUnequip(stackInSlot, player)) {
	        	  
	            baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
	            baublesHandler.setStackInSlot(i, toEquip);
	            ((IBauble)toEquip.func_77973_b()).onEquipped(toEquip, player);
	            stack.func_190918_g(1);
	            if (!stackInSlot.func_190926_b()) 
	            {
	              ((IBauble)stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
	              // If the held stack has run out, the removed item becomes the hand's new stack
	              // as a direct swap; otherwise ItemHandlerHelper gives it to the player.
	              if (stack.func_190926_b()) 
	              {
	            	  
	                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
	              }
	              ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
	            } 
	            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	          } 
	        } 
	      } 
	    }
	    
	    // sneak-use toggles whether the bauble is drawn on the head
	    if (!player.field_70170_p.field_72995_K && player.func_70093_af()) 
	    {
	    	// On the server only, 0 becomes 1 through Render and 1 goes back to 0. setRender needs
	    	// the tag to exist, and a read of 1 guarantees that, because getRender returns 0 when
	    	// there is no tag.
	    	if (getRender(stack) == 0) 
	    	{
	    		Render(stack); 
	    	}
	    	else if (getRender(stack) == 1) 
	    	{
	    		setRender(0, stack); 
	    	}
	    }
	    
	    // PASS with the stack unchanged is returned when no slot took the item, or on the client
	    // while sneaking.
	    return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	
	/**
	 * Creates the tag if it is missing, then stores the current value plus one and returns it;
	 * with no tag, 0 is read and 1 is written and returned.
	 */
	public int Render(ItemStack stack) 
	{
	    if (!stack.func_77942_o()) {
	    	
	    	stack.func_77982_d(new NBTTagCompound());
	    }
	    stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
	    return getRender(stack);
	}
	
	public int setRender(int value, ItemStack stack) 
	{
		stack.func_77978_p().func_74768_a("render", value);
	    return getRender(stack);
	}
	
	/**
	 * A missing tag and a missing key both read as 0, which means the item is drawn.
	 */
	public int getRender(ItemStack stack) 
	{
	    return (stack.func_77942_o() && stack.func_77978_p().func_74764_b("render")) ? 
	      stack.func_77978_p().func_74762_e("render") : 
	      0;
	}
	
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) 
	{
	    // The 100-tick effect is reapplied on ticks 0, 39, 78 and so on of the wearer's age, so it
	    // is renewed long before it runs out; only damage value 0 qualifies.
	    if (itemstack.func_77952_i() == 0 && player.field_70173_aa % 39 == 0) {
	    	
	      player.func_70690_d(new PotionEffect(PotionInit.Anti_Dreadium, 100, 0, false, false));
	    }

	}
	
	public EnumRarity func_77613_e(ItemStack stack) {
		
		return EnumRarity.RARE;
	}
	
	public String func_77667_c(ItemStack stack) {
	
	    // Damage 0 gives the base name followed by ".0", so each damage value gets its own
	    // translation key.
	    return func_77658_a() + "." + stack.func_77952_i();
	}
	
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) 
	{
		// Equip and unequip play the same sound at volume 0.75 and differ only in pitch, 1.9
		// against 2.0.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
	
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
	    player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}
	
	  @SideOnly(Side.CLIENT)
	  public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
	    // The item is drawn only for the HEAD pass and only while the flag is 0.
	    if (type == IRenderBauble.RenderType.HEAD && 
	      getRender(stack) == 0) {
	      Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
	      IRenderBauble.Helper.translateToHeadLevel(player);
	      // After moving to head level, the item is doubled in size, turned 90 degrees about Y and
	      // 180 degrees about X, and then shifted into place.
	      GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
	      GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
	      GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
	      GlStateManager.func_179109_b(1.0F, -0.5F, -0.3F);
	      // A new one-item stack is drawn with the GROUND transform, so the worn stack's NBT plays
	      // no part in the model.
	      Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
	    } 
	  }
	
	  /**
	   * Level 0, together with a null skill and a null faction, are the values this item reports
	   * to the faction-level item interface.
	   */
	  public int getMinLevel(ItemStack stack) {
	    return 0;
	  }
	  
	  @Override
	  public ISkill getRequiredSkill(ItemStack stack) {
	    return null;
	  }
	  
	  @Override
	  public IPlayableFaction getUsingFaction(ItemStack stack) {
	    return null;
	  }

}
