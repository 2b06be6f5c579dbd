/*
 * Defines the stronger head-slot bauble of the Roy Fogger set: it equips itself from the hand,
 * keeps a per-stack "render" flag in NBT, and applies potion effects while worn. A non-sneaking
 * use swaps one copy into the first Baubles slot that will take it. A sneaking use toggles the
 * flag between 0 (drawn) and 1 (hidden). The tooltip and onPlayerBaubleRender read that flag.
 * Vampires wearing a damage-0 stack receive both Anti_Coralium and Anti_Poison, while hunters
 * receive a harmful effect.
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

public class Roy_Fogger_Giga extends Item implements IBauble, IFactionLevelItem, IRenderBauble {

	/**
	 * Adds each constructed instance to the shared ItemInit.ITEMS list.
	 */
	public Roy_Fogger_Giga(String name) {
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(TorvaLix.FUNKYMODTAB);
		func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Adds no lines while field_71439_g is null.
		if(Minecraft.func_71410_x().field_71439_g == null) return;
		tooltip.add(TextFormatting.RED.toString()+"Poisonous to Hunters");
		tooltip.add(TextFormatting.GOLD.toString()+"Divine");
		tooltip.add(TextFormatting.GREEN+"- Anti-Coralium");
		tooltip.add(TextFormatting.DARK_PURPLE+"- Anti-Poison");
		tooltip.add(TextFormatting.ITALIC+"Hold Shift for more info");
		// The super tooltip lines and the set name appear only while GuiScreen.func_146272_n() is
		// true.
		if(GuiScreen.func_146272_n()) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(TextFormatting.GRAY+"Roy Fogger Set");
		}
		// Stored 0 (or no tag) prints True and 1 prints False; any other value adds no render
		// line.
		if (this.getRender(stack) == 0) {tooltip.add(TextFormatting.WHITE + "Render:"+ TextFormatting.BLUE + " True");}
		if (this.getRender(stack) == 1) {tooltip.add(TextFormatting.WHITE + "Render:"+ TextFormatting.RED + " False");}
	}


	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		// Lists a single damage-0 stack, the damage value onWornTick requires for the vampire
		// effects.
		if(this.func_194125_a(tab)) {
			list.add(new ItemStack(this, 1, 0));
		}
	}


	// Bauble

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {return BaubleType.HEAD;}

	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		// The copy trimmed to one item is what goes into the slot; the held stack loses one item
		// only after a slot is filled.
		ItemStack stack = player.func_184586_b(hand);
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);

		// A sneaking player never equips and goes on to the render toggle instead.
		if (canEquip(toEquip, player) && !player.func_70093_af()) {
			// If world.field_72995_K is set, the method answers SUCCESS and leaves the Baubles
			// handler untouched.
			if (world.field_72995_K) {return ActionResult.newResult(EnumActionResult.SUCCESS, stack);}
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// Takes the first accepting slot that is empty or whose current bauble permits
			// unequipping, then returns at once.
			for (int i = 0; i < baubles.getSlots(); i++) {
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						stack.func_190918_g(1);
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							// When the hand stack has run out, the displaced bauble is returned as
							// the result so it takes the hand's place; otherwise it is given to
							// the player.
							if (stack.func_190926_b()) {return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);}
							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		// Sneak-use toggles whether the bauble is rendered on the head
		if (!player.field_70170_p.field_72995_K && player.func_70093_af()) {
			// Toggle trace: a stack with no tag reads 0 and Render stores 1 (hidden); a stored 1
			// is reset to 0 (shown).
			if (this.getRender(stack) == 0) {
				this.Render(stack);
			}
			else if (this.getRender(stack) == 1) {
				this.setRender(0, stack);
			}
		}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	/**
	 * Adds a tag compound if absent and stores the current value plus one, so 0 becomes 1.
	 */
	public int Render(ItemStack stack)
	{
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("render", this.getRender(stack) + 1);
		return this.getRender(stack);
	}

	/**
	 * Needs the tag compound to exist already; the toggle calls this only after reading 1, which
	 * implies it does.
	 */
	public int setRender(int value, ItemStack stack) {
		stack.func_77978_p().func_74768_a("render", value);
		return this.getRender(stack);
	}

	/**
	 * A missing tag or missing "render" key reads as 0, meaning rendered.
	 */
	public int getRender(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		// Only damage-0 stacks on vampires qualify, and only when field_70173_aa is a multiple of
		// 39. Both 100-tick effects, built with the two extra flags false, are renewed well before
		// expiry.
		if(itemstack.func_77952_i() == 0 && player.field_70173_aa % 39 == 0 && VampirismHelper.isVampire(player)) {
			player.func_70690_d(new PotionEffect(PotionInit.Anti_Coralium, 100, 0, false, false));
			player.func_70690_d(new PotionEffect(PotionInit.Anti_Poison, 100, 0, false, false));
		}
		// Hunters receive field_76437_t at amplifier 4 for 150 ticks on every call, independent of
		// damage value or tick count.
		if(VampirismHelper.isHunter(player)) player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
	}

	@Override
	public String func_77667_c(ItemStack stack) {return this.func_77658_a()+ "." +stack.func_77952_i();}
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {player.func_184185_a(SoundEvents.field_187716_o,0.75F, 1.9F);}
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {player.func_184185_a(SoundEvents.field_187716_o,0.75F, 2.0F);}


	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
		// Stops unless this is the HEAD pass and the flag is 0; the following transforms then
		// scale by two, rotate about Y then X, and offset before drawing.
		if(type != RenderType.HEAD || this.getRender(stack) != 0){return;}
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b); // bind texture
		Helper.translateToHeadLevel(player); // translate to head level
		GlStateManager.func_179152_a(2f,2f,2f);  // item scaling
		GlStateManager.func_179114_b(90, 0, 1, 0);
		GlStateManager.func_179114_b(180, 1, 0, 0);
		GlStateManager.func_179109_b(1.0f, -0.5f, -0.30f);
		// Draws a fresh one-item stack of this item instead of the worn stack.
		Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this,1), ItemCameraTransforms.TransformType.GROUND);
	}


	// Vampirism Methods

	@Override
	public int getMinLevel(ItemStack stack) {return 0;}
	@Override
	public ISkill getRequiredSkill(ItemStack stack) {return null;}
	@Override
	public IPlayableFaction getUsingFaction(ItemStack stack) {return null;}

}
