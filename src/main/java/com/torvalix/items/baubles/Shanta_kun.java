/*
 * Defines a head-slot Baubles item that can be equipped from the hand. It acts on its wearer
 * according to Vampirism faction checks from VampirismHelper. Every 39 worn ticks, it gives
 * hunters the mod's Anti_Dreadium effect and vampires an amplified vanilla effect. It shares the
 * cloak's right-click equip and swap flow and its NBT "render" toggle. Here the flag controls a
 * head render that draws the item's own model.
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

public class Shanta_kun extends Item implements IBauble, IFactionLevelItem, IRenderBauble
{ 

    public Shanta_kun(String name)
    {
        super();
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(TorvaLix.FUNKYMODTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
        
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// Tooltip lines are built only while the client's field_71439_g is non-null. The set label
    	// appears only when GuiScreen.func_146272_n() is true.
    	if(Minecraft.func_71410_x().field_71439_g != null) 
    	{
                 
                 {
                   tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
                   tooltip.add(TextFormatting.BLUE.toString() + "Special");
                   tooltip.add(TextFormatting.RED + "- Anti-Dreadium");
                   tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
                    if(GuiScreen.func_146272_n())
                          {
                    	    super.func_77624_a(stack, worldIn, tooltip, flagIn);
                   		    tooltip.add(TextFormatting.GRAY + "Shanta-kun Set");
                          }
                    // Flag 0 shows True and 1 shows False. Other values show no render line.
                    if(getRender(stack) == 0)
				      {
                      tooltip.add(TextFormatting.WHITE + "Render:"+ TextFormatting.BLUE + " True" );
				      }
				      if(getRender(stack) == 1)
				      {
				         tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False" );
				      }
    	         }
    	 }
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
     if(this.func_194125_a(tab)) {
    	    
    	    list.add(new ItemStack(this, 1, 0));
    	}
    
    }
     public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.HEAD;
    }
     
     /**
      * Equips a one-item copy into the first slot that accepts it when func_70093_af is false.
      * When field_72995_K is set, it returns SUCCESS without touching any slot.
      */
     @Nonnull
	    @Override
	    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {

	        ItemStack stack = player.func_184586_b(hand);
	        ItemStack toEquip = stack.func_77946_l();
	        toEquip.func_190920_e(1);

	        if (canEquip(toEquip, player) && !player.func_70093_af()) {
	            if (world.field_72995_K) {
	                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	            }

	            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);

	            for (int i = 0; i < baublesHandler.getSlots(); i++) {
	                if (baublesHandler.isItemValidForSlot(i, toEquip, player)) {
	                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
	                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {

	                        // Clear the slot before putting the new stack in
	                        baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
	                        baublesHandler.setStackInSlot(i, toEquip);


	                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
	                        stack.func_190918_g(1);

	                        // A displaced item gets onUnequipped and then goes either to the
	                        // emptied hand or to the player's inventory.
	                        if (!stackInSlot.func_190926_b()) {
	                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
	                            if (stack.func_190926_b()) {
	                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
	                            } else {
	                                ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
	                                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	                            }
	                        }
	                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	                    }
	                }
	            }
	        }
	        
	        // Server-side toggle when func_70093_af is true: flag 0 becomes 1 through Render, and
	        // 1 becomes 0 through setRender.
	        if(!player.field_70170_p.field_72995_K && player.func_70093_af() )
				{
				  if(this.getRender(stack) == 0)
				  {
				   this.Render(stack);
				  }
				  else if(this.getRender(stack) == 1)
				  {
				   this.setRender(0, stack); 
				  }
			}
	 
	        return ActionResult.newResult(EnumActionResult.PASS, stack);
	    }
      
        /**
         * Increments the stored flag, creating a tag if needed, and returns the new value.
         */
        public int Render(ItemStack stack)
		{
		if(!stack.func_77942_o())
			{
			  stack.func_77982_d(new NBTTagCompound());	  
		    }		
		  NBTTagCompound nbt = stack.func_77978_p();
		  nbt.func_74768_a("render", getRender(stack) + 1);
		  
		 return getRender(stack);
		 }
		 
		 /**
		  * Needs an existing tag; the toggle calls this only after getRender returned 1.
		  */
		 public int setRender(int render, ItemStack stack)
		{
		NBTTagCompound nbt = stack.func_77978_p();
		nbt.func_74768_a("render", render);
		return getRender(stack);
	   }
		
		/**
		 * Returns 0 when there is no tag or no key, so a new stack renders.
		 */
		public int getRender(ItemStack stack)
		{
		NBTTagCompound nbt = stack.func_77978_p();
		return stack.func_77942_o() && nbt.func_74764_b("render") ? nbt.func_74762_e("render") : 0;
		}
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
    	
        
    	// Runs only for metadata 0 and only on ticks where field_70173_aa is a multiple of 39. The
    	// effect durations (100 and 150) are longer than the 39-tick gap, so the effects never run
    	// out while the item is worn.
    	if(itemstack.func_77952_i() == 0 && player.field_70173_aa  % 39 == 0) {
      	  
      	  if(VampirismHelper.isHunter(player)) {
      		  
      		 // Hunters get Anti_Dreadium at amplifier 0, with both boolean flags false. The
      		 // vampire check is skipped for them.
      		 player.func_70690_d(new PotionEffect(PotionInit.Anti_Dreadium, 100,0,false,false));
      		  
      	  }
      	  
      	  else if(VampirismHelper.isVampire(player)) {
      		  
    			// Vampires get field_76437_t for 150 ticks at amplifier 4, which is level 5.
    			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150,4));
      		  
      	  }
      	  
        }
    	    
      }
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + stack.func_77952_i();
    }
    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player)
    {
    	// Equip and unequip play the same sound at volume 0.75, at pitch 1.9 and 2.0 respectively.
    	player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9f);
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
    	player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0f);

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks)
    { 
     // Draws only in the HEAD pass and only while the render flag is 0.
     if (type == RenderType.HEAD)
     {
     
     
      if(getRender(stack) == 0)
     {
    	 // Binds the TextureMap.field_110575_b atlas, because the item's model below is drawn from
    	 // it.
    	 Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
         Helper.translateToHeadLevel(player);
         
 		// Each transform applies in the frame left by the previous one. So the final translate of
 		// (1, −0.5, −0.3) is measured in the doubled and rotated frame, and moves the model twice
 		// as far in world units.
 		GlStateManager.func_179152_a(2,2,2);
 		GlStateManager.func_179114_b(90,0,1,0);
 		GlStateManager.func_179114_b(180,1,0,0);
 		

 		GlStateManager.func_179109_b(1,-0.5F,-0.3F);
         
         // Draws a one-item stack of this item with the GROUND camera transform, so the stack's
         // own render flag plays no part in this draw.
         Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this,1),ItemCameraTransforms.TransformType.GROUND);
    }
         
    }
    }
   
    /**
     * Returns 0 for every stack.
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
