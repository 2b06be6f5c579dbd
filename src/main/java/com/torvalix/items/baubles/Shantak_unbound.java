/*
 * A head-slot bauble whose worn effect depends on the wearer's Vampirism side. On damage value 0,
 * every 39th tick, hunters get Anti_Dreadium and field_76426_n plus a rare field_76428_l, vampires
 * get field_76437_t at amplifier 4, and anyone else gets nothing. Using it without sneaking equips
 * one item into the first bauble slot that accepts it and whose current item may come off,
 * returning the old item to the player. Sneak-using it flips an NBT "render" flag through Render,
 * setRender and getRender. The tooltip and onPlayerBaubleRender both read that flag, and the item
 * is drawn on the head only at 0.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.VampirismHelper;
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
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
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

public class Shantak_unbound extends Item implements IBauble, IFactionLevelItem, IRenderBauble{
	
	/**
	 * The name argument serves as both translation and registry name, and the instance adds itself
	 * to ItemInit.ITEMS for collection with the other items.
	 */
	public Shantak_unbound(String name) {
		
	    this.func_77655_b(name);
	    this.setRegistryName(name);
	    this.func_77637_a(TorvaLix.FUNKYMODTAB);
	    this.func_77625_d(1);
	    ItemInit.ITEMS.add(this);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Nothing is added until a client player exists, and the listed effects appear whatever
		// the reader's faction.
		if (Minecraft.func_71410_x().field_71439_g != null)
		{
			
	
			tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");

			tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");

			tooltip.add(TextFormatting.RED + "- Anti-Dreadium"); 

			tooltip.add(TextFormatting.RED + "- Fire Resistance I"); 

			tooltip.add(TextFormatting.LIGHT_PURPLE + "- Random Regeneration I");

			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
	
			
			// Shift appends the superclass lines and the set label below the fixed lines.
			if (GuiScreen.func_146272_n())
			{
				
	            super.func_77624_a(stack, worldIn, tooltip, flagIn);
	            tooltip.add(TextFormatting.GRAY + "Shanta-kun Set");
	            
			}
			
			// A stack without a tag reads 0 and shows True; values other than 0 and 1 print no
			// render line.
			if (getRender(stack) == 0) {
				
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
			}
			
			if (getRender(stack) == 1) {
				
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
			}
		}
	}
	
	public boolean func_77636_d(ItemStack stack) {
		
	    return true; // always shows the enchantment glint
	}
	
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		
	    // Only the damage-0 stack is offered, the one damage value that onWornTick acts on.
	    if (this.func_194125_a(tab)) {
	    	
	      list.add(new ItemStack(this, 1, 0));
	    } 
	}
	
	public BaubleType getBaubleType(ItemStack itemstack) {
		
	    return BaubleType.HEAD;
	}
	
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		
	    ItemStack stack = player.func_184586_b(hand);
	    ItemStack toEquip = stack.func_77946_l();
	    // A count of one keeps the slot to a single item, and the held stack loses one only once a
	    // slot accepts it.
	    toEquip.func_190920_e(1);
	    // A sneaking player never equips here and falls through to the flag toggle instead.
	    if (canEquip(toEquip, player) && !player.func_70093_af()) {
	    	
	      // The client returns success at once, while slots are changed only on the server.
	      if (world.field_72995_K) {
	    	  
	    	return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	      }
	      IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
	      for (int i = 0; i < baublesHandler.getSlots(); i++) {
	    	  
	        if (baublesHandler.isItemValidForSlot(i, toEquip, player)) {
	        	
	          ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
	          // An occupied valid slot is cast to IBauble, so items found there are expected to
	          // implement it.
	          if (stackInSlot.func_190926_b() || ((IBauble)stackInSlot
	            .func_77973_b()).canUnequip(stackInSlot, player)) {
	        	  
	            baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
	            baublesHandler.setStackInSlot(i, toEquip);
	            ((IBauble)toEquip.func_77973_b()).onEquipped(toEquip, player);
	            stack.func_190918_g(1);
	            if (!stackInSlot.func_190926_b()) 
	            {
	              ((IBauble)stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
	              // When the last held item went into the slot, the displaced item takes its place
	              // in the hand; otherwise ItemHandlerHelper hands it to the player.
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
	    	// Server side only: a flag of 0 is raised to 1 by Render, and 1 is reset to 0.
	    	// setRender writes into an existing tag, which a read of 1 proves is present.
	    	if (getRender(stack) == 0) 
	    	{
	    		Render(stack); 
	    	}
	    	else if (getRender(stack) == 1) 
	    	{
	    		setRender(0, stack); 
	    	}
	    }
	    
	    // PASS is returned when no slot accepted the item, or when the player sneaks on the
	    // client.
	    return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	
	/**
	 * Makes a tag if none exists, writes the current value plus one, and returns it; a fresh stack
	 * goes from 0 to 1.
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
	 * Both a missing tag and a missing "render" key count as 0, meaning drawn.
	 */
	public int getRender(ItemStack stack) 
	{
	    return (stack.func_77942_o() && stack.func_77978_p().func_74764_b("render")) ? 
	    	      stack.func_77978_p().func_74762_e("render") : 
	    	      0;
	}
	
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) 
	{
	    // Checks run on wearer ages 0, 39, 78 and so on; each 100-tick effect is renewed before
	    // its 100 ticks elapse.
	    if (itemstack.func_77952_i() == 0 && player.field_70173_aa % 39 == 0) {
	    	
	      // The hunter test comes first, so a wearer that both helpers accept gets the hunter
	      // effects only.
	      if (VampirismHelper.isHunter(player)) {
	    	  
	    	  player.func_70690_d(new PotionEffect(PotionInit.Anti_Dreadium, 100, 0, false, false));
	    	  player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 100, 0, false, false));
	    	  
	    	  // Each qualifying tick has a 1 in 195 chance, so with checks 39 ticks apart the
	    	  // 60-tick effect comes on average once per 195 × 39 = 7605 ticks.
	    	  if (player.field_70170_p.field_73012_v.nextInt(195) == 0) {
	    		  
	    		  player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60)); 
	    	  }
	      }
	      
	      else if (VampirismHelper.isVampire(player)) {

	    	  // Applied for 150 ticks at amplifier 4 and renewed every 39 ticks, so a vampire
	    	  // keeps it for as long as the item is worn.
	    	  player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
	      }

	    }

	}
	
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack)
	{
		return TextFormatting.GOLD + super.func_77653_i(stack);
	}

	
	public String func_77667_c(ItemStack stack) {
	
	    // The base name is joined to the damage value, giving "<base>.0" for damage 0.
	    return func_77658_a() + "." + stack.func_77952_i();
	}
	
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) 
	{
		// The same sound at volume 0.75 marks equip at pitch 1.9 and unequip at pitch 2.0.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
	
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
	    player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}
	
	  @SideOnly(Side.CLIENT)
	  public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
	    // The item is drawn only in the HEAD pass, and only while the flag is 0.
	    if (type == IRenderBauble.RenderType.HEAD && 
	      getRender(stack) == 0) {
	      Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
	      IRenderBauble.Helper.translateToHeadLevel(player);
	      // After moving to head level, the item is scaled by 1.5, turned 90 degrees about Y and
	      // 180 degrees about X, and then shifted into place.
	      GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
	      GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
	      GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
	      GlStateManager.func_179109_b(1.0F, -0.5F, -0.3F);
	      // A new one-item stack is drawn with the GROUND transform, independent of the worn
	      // stack's NBT.
	      Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
	    } 
	  }
	
	  /**
	   * Level 0, together with a null skill and a null faction, are the values given to the
	   * faction-level item interface.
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
