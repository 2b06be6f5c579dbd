/*
 * Defines a head-slot bauble that is equipped by right-click and hidden or shown on the head by
 * sneak-right-click. While worn it applies potion effects to the wearer, with vampires and hunters
 * treated differently. A per-stack NBT integer "render" is the shared state, read through
 * getRender by the tooltip, the sneak toggle and the head renderer. A value of 0 means the bauble
 * is drawn and 1 means it is hidden. Equipping goes through the Baubles handler, which then calls
 * onEquipped, onUnequipped and onWornTick here.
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

public class Roy_Fogger_Unbound extends Item implements IBauble, IFactionLevelItem, IRenderBauble {

	/**
	 * Caps the stack size at 1 and adds this instance to ItemInit.ITEMS, so each construction
	 * registers one more entry.
	 */
	public Roy_Fogger_Unbound(String name) {
		func_77655_b(name);
		setRegistryName(name);	
		func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Lines are added only while a client player exists; otherwise the tooltip stays empty.
		if (Minecraft.func_71410_x().field_71439_g != null) {
			tooltip.add(TextFormatting.RED.toString() + "Poisonous to Hunters");
			tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Exalted");
			tooltip.add(TextFormatting.GREEN + "- Anti-Coralium");
			tooltip.add(TextFormatting.DARK_PURPLE + "- Anti-Poison");
			tooltip.add(TextFormatting.LIGHT_PURPLE + "- Random Regeneration I");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			// Holding Shift appends the inherited tooltip lines and the set name.
			if (GuiScreen.func_146272_n()) {
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.GRAY + "Roy Fogger Set");
			}
			// A render value other than 0 or 1 prints no render line.
			if (getRender(stack) == 0) {
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");}
			if (getRender(stack) == 1) {
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
			}
		}
	}

	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		// Offers only damage 0, the one damage value for which onWornTick grants the vampire
		// effects.
		if(func_194125_a(tab)) {
			list.add(new ItemStack(this, 1, 0));
		}
	}
    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.HEAD;
    }
	/**
	 * Works on a one-item copy of the held stack. The client returns SUCCESS without touching
	 * slots, and the server performs the swap.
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
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            // Takes the first slot that accepts the item and is empty or holds an item that allows
            // unequipping. If none qualifies, a non-sneaking use ends in PASS.
            for (int i = 0; i < baubles.getSlots(); i++) {
                if (baubles.isItemValidForSlot(i, toEquip, player)) {
                    ItemStack stackInSlot = baubles.getStackInSlot(i);
                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        baubles.setStackInSlot(i, ItemStack.field_190927_a);
                        baubles.setStackInSlot(i, toEquip);
                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        // The held stack shrinks only after the copy is placed, so the hand loses
                        // exactly one item.
                        stack.func_190918_g(1);
                        if (!stackInSlot.func_190926_b()) {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
                            // If the hand is now empty, the displaced bauble becomes the hand's
                            // stack instead of going to the inventory.
                            if (stack.func_190926_b()) {
                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
                            }
                            ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                        }
                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                    }
                }
            }
        }
        // Sneak-use toggles whether the bauble is rendered on the head
        if (!player.field_70170_p.field_72995_K && player.func_70093_af()) {
            // Example: a stack with no tag reads 0, so Render writes 1 and drawing stops. The next
            // sneak-use reads 1 and writes 0. setRender is reached only once the tag holds 1, so
            // the tag exists by then.
            if (getRender(stack) == 0) {
                Render(stack);
            } else if (getRender(stack) == 1) {
                setRender(0, stack);
            }
        }
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }

	public int getMinLevel(ItemStack stack) {
		return 0;
	}

	public ISkill getRequiredSkill(ItemStack stack) {
		return null;
	}

	public IPlayableFaction getUsingFaction(ItemStack stack) {
		return null;
	}
	
	/**
	 * Creates the tag if it is absent, stores the current value plus one and returns the new
	 * value.
	 */
	public int Render(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
		return getRender(stack);
	}
	/**
	 * Expects the stack to already have a tag.
	 */
	public int setRender(int value, ItemStack stack) {
		stack.func_77978_p().func_74768_a("render", value);
		return getRender(stack);
	}
	/**
	 * A missing tag or key reads as 0, so a fresh stack counts as rendered.
	 */
	public int getRender(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
	}
	
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		// Only damage 0 grants the vampire effects; the hunter check below ignores damage.
		if (itemstack.func_77952_i() == 0) {
			// Fires on ticks that are multiples of 39. The 100-tick duration outlasts that gap, so
			// both effects stay active, and they show no particles.
			if ((player.field_70173_aa % 39 == 0) && (VampirismHelper.isVampire(player))) 
			{
				player.func_70690_d(new PotionEffect(PotionInit.Anti_Coralium,100, 0,false,false));
				player.func_70690_d(new PotionEffect(PotionInit.Anti_Poison,100, 0,false,false)); 
				// A 1-in-210 chance per check gives on average one 60-tick
				// MobEffects.field_76428_l every 8190 ticks.
				if (player.field_70170_p.field_73012_v.nextInt(210) == 0) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60));
			}
		}
		}
		// Reapplies MobEffects.field_76437_t at amplifier 4 for 150 ticks on every worn tick.
		if (VampirismHelper.isHunter(player)) 
		{
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
			}

		}
		}
		
	
	@Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
            return TextFormatting.GOLD + super.func_77653_i(stack);
	}
	
    /**
     * Appends "." and the damage value to the base key, so damage 0 gives a key ending in ".0".
     */
    @Override
    public String func_77667_c(ItemStack stack){
    	return func_77658_a() + "." + stack.func_77952_i();
    }
    
  
	/**
	 * Both hooks play the same sound at volume 0.75, with pitch 1.9 on equip and 2.0 on unequip.
	 */
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);

	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
        // Draws only in the head pass and only while the render flag is 0.
        if (type == RenderType.HEAD && getRender(stack) == 0) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
            Helper.translateToHeadLevel(player);
            // The scale, the rotations and the offset compose in order, so the final translation
            // happens in the scaled and rotated frame before the item is drawn with its ground
            // transform.
            GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
            GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179109_b(1.0F, -0.5F, -0.3F);
            Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
        }
    }
	}
