/*
 * Defines a head bauble that the player can wear, whose worn effects depend on the Vampirism
 * faction of the wearer and whose on-head drawing can be switched on or off. Right-clicking equips
 * a copy into the first usable bauble slot, and sneak-right-clicking on the server flips an
 * integer "render" flag in the stack's NBT. getRender reads that flag and treats a missing tag as
 * 0. The tooltip and onPlayerBaubleRender read it: 0 means drawn and 1 means hidden. onWornTick
 * reapplies potion effects on a fixed tick interval while the item is worn.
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

public class Fire_Shantak extends Item implements IBauble, IFactionLevelItem, IRenderBauble
{

    /**
     * The constructor caps the stack size at 1 and adds the item to ItemInit.ITEMS, so each
     * instance built here is registered through that list.
     */
    public Fire_Shantak(String name)
    {
    	   this.func_77655_b(name);
    	   this.setRegistryName(name);
    	   this.func_77637_a(TorvaLix.FUNKYMODTAB);
    	   this.func_77625_d(1);
           ItemInit.ITEMS.add(this); 
    }
    
    @Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// The tooltip is only filled in when a client player exists, so no lines are added before
		// one is present.
		if(Minecraft.func_71410_x().field_71439_g != null) { 
		tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
		tooltip.add(TextFormatting.GOLD.toString() + "Divine");
		tooltip.add(TextFormatting.RED + "- Anti-Dreadium");
		tooltip.add(TextFormatting.RED + "- Fire Resistance I");
		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
		if(GuiScreen.func_146272_n()) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(TextFormatting.GRAY + "Shanta-kun Set");
		}
	      // Flag values other than 0 or 1 add no render line.
	      if (this.getRender(stack) == 0) {
	    	  tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
	      }

	      if (this.getRender(stack) == 1) {
	    	  tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
	      }
		}
		}
    
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// Only the metadata 0 variant is offered, which is the only value onWornTick acts on.
		if (this.func_194125_a(tab))
		{
			list.add(new ItemStack(this, 1, 0));
		}
	}
    
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.HEAD;
	}
	
	@Override
	public IPlayableFaction getUsingFaction(ItemStack stack) {
		return null;
	}
	
    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Equipping works on a one-item copy, so the held stack is only changed through the
        // explicit shrink below.
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);

        // A sneaking player skips equipping entirely and falls through to the render toggle.
        if (canEquip(toEquip, player) && !player.func_70093_af()) {
            // The client reports success without touching slots, and the server performs the real
            // change.
            if (world.field_72995_K)
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            // The loop takes the first slot that accepts the item and is either empty or whose
            // occupant allows unequipping, then returns at once.
            for (int i = 0; i < baubles.getSlots(); i++) {
                if (baubles.isItemValidForSlot(i, toEquip, player)) {
                    ItemStack stackInSlot = baubles.getStackInSlot(i);
                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        // The slot is cleared before the new item is set.
                        baubles.setStackInSlot(i, ItemStack.field_190927_a);
                        baubles.setStackInSlot(i, toEquip);
                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);

                        // The stack size is 1, so shrinking normally empties the hand. In that
                        // case a displaced bauble is returned as the held item instead of being
                        // given to the player.
                        stack.func_190918_g(1);
                        if (!stackInSlot.func_190926_b()) {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
                            if (stack.func_190926_b()) {
                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
                            } else {
                                ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                            }
                        }
                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                    }
                }
            }
        }

        // Sneak-use toggles whether the item is drawn on the head
        if (!player.field_70170_p.field_72995_K) {
       	  // The toggle only runs when no equip happened, because a successful equip returns
       	  // earlier.
       	  if (player.func_70093_af()) {
            // A flag of 0 becomes 1 through Render, which also creates the tag if it is absent. A
            // flag of 1 resets to 0; the tag must already exist in that case, since a missing tag
            // reads as 0.
            if (this.getRender(stack) == 0) {
              Render(stack);
            } else if (this.getRender(stack) == 1) {
              this.setRender(0, stack);
            }
          }
        }
        return ActionResult.newResult(EnumActionResult.PASS, stack);
      }

    /**
     * Render increments the stored flag by one and returns the new value, so a stack with no tag
     * ends up with "render" = 1.
     */
    public int Render(ItemStack stack)
    {
      if (!stack.func_77942_o())
        stack.func_77982_d(new NBTTagCompound());
      stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);

      return getRender(stack);
    }

    /**
     * setRender writes straight into the existing tag compound and creates none.
     */
    public int setRender(int value, ItemStack stack)
    {
      stack.func_77978_p().func_74768_a("render", value);

      return getRender(stack);
    }

    /**
     * getRender returns 0 when there is no tag or no "render" key.
     */
    public int getRender(ItemStack stack)
    {
      return (!stack.func_77942_o()) || (!stack.func_77978_p().func_74764_b("render")) ? 0 : stack
        .func_77978_p().func_74762_e("render");
    }

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
     // Only the metadata 0 variant grants any effects.
     if(itemstack.func_77952_i() == 0) {
		// Effects are applied every 39 ticks but last 60 ticks. For example, an effect applied at
		// tick 39 runs until tick 99 and is refreshed at tick 78, so hunters keep it without gaps.
		if(player.field_70173_aa % 39 == 0) {
	   	 if (VampirismHelper.isHunter(player)) {
	   		 player.func_70690_d(new PotionEffect(PotionInit.Anti_Dreadium, 60, 0, false, false));
		     player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 60, 0, false, false));
	   	 } else if (VampirismHelper.isVampire(player)) {
	   		 // Vampires get a 150-tick effect at amplifier 4 (level V) with visible particles,
	   		 // unlike the hidden hunter effects.
	   		 player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
	   	 }}
     }
     }
    
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
        return TextFormatting.RED + super.func_77653_i(stack);
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // The translation key is the base key plus the metadata, for example base + ".0" for
        // metadata 0.
        return this.func_77658_a() + "." + stack.func_77952_i();
    }
    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
    	player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }
    
    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
    	// Unequipping plays the same sound as equipping at a slightly higher pitch, 2.0 instead of
    	// 1.9.
    	player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }
    
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
        // The item is drawn only in the HEAD pass and only while the flag is 0.
        if (type == IRenderBauble.RenderType.HEAD && this.getRender(stack) == 0) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
            IRenderBauble.Helper.translateToHeadLevel(player);
            // After moving to head level, the item is scaled to twice its size, turned 90° about Y
            // and 180° about X, then shifted to sit on the head.
            GlStateManager.func_179152_a(2F, 2F, 2F);
            GlStateManager.func_179114_b(90, 0, 1, 0);
            GlStateManager.func_179114_b(180, 1F, 0, 0);
            GlStateManager.func_179109_b(1F, -0.5F, -0.3F);
			// A new one-item stack of this item is drawn, so the worn stack's NBT does not affect
			// the drawing.
			Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
    }}

	@Override
	public ISkill getRequiredSkill(ItemStack stack) {
		return null;
	}

	@Override
	public int getMinLevel(ItemStack stack) {
		// A minimum level of 0 together with a null faction and a null skill places no faction
		// requirement on using the item.
		return 0;
	}
    
	}
