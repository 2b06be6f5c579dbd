/*
 * Defines a head-slot bauble that stores all of its state in the stack's NBT: a render flag, a
 * per-stack UUID and the hash code of the last player it was applied to. Right-clicking equips a
 * single copy into the first usable Baubles slot, while the func_70093_af branch flips the render
 * flag instead. When a player that VampirismHelper reports as a hunter equips or wears it,
 * knockback-resistance and damage-resistance modifiers keyed by the stack UUID are added on the
 * server, and removed again on unequip. While worn by a vampire it reapplies a potion effect every
 * tick. The static helpers create the NBT compound lazily and fall back to caller defaults for
 * absent keys.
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
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.tmtravlr.potioncore.PotionCoreAttributes;

import java.util.List;
import java.util.UUID;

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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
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

/**
 * Head bauble that also renders on the wearer through IRenderBauble.
 */
public class Obsidian_Knight extends BaublesExtender implements IBauble,IRenderBauble
{
	
	/**
	 * NBT key holding the hashCode() of the last player the attribute modifiers were applied to; 0
	 * means never applied.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	/**
	 * The two halves of the per-stack UUID used as the id of both attribute modifiers.
	 */
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	
	/**
	 * Caps the stack size at 1 and adds the item to ItemInit.ITEMS, so each construction registers
	 * one more item.
	 */
	public Obsidian_Knight(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		
		ItemInit.ITEMS.add(this);
	}
	/**
	 * Adds text lines only when the client player exists; the extra block appears only when the
	 * GuiScreen.func_146272_n check passes.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		if(Minecraft.func_71410_x().field_71439_g != null)
		{
			tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
			tooltip.add(TextFormatting.GOLD.toString() + "Divine");
			tooltip.add(TextFormatting.BLUE + "+4% Damage Resistance");
			tooltip.add(TextFormatting.BLUE + "+10% Knockback Resistance");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			if (GuiScreen.func_146272_n())
			{
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.RED + "Sacthoth Set");
			}
			// Render flag 0 (also the default when unset) shows True, and 1 shows False.
			if(getRender(stack) == 0)
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
			if(getRender(stack) == 1)
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack)
	{
		return TextFormatting.DARK_PURPLE + super.func_77653_i(stack);
	}
	
	/**
	 * Lists exactly one stack, metadata 0, and only for tabs accepted by func_194125_a.
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) 
	{
		if(this.func_194125_a(tab))
		{
			list.add(new ItemStack(this,1,0));
		}
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.HEAD;
	}
	
	/**
	 * Equips a one-item copy into a bauble slot, or otherwise toggles the render flag; the item in
	 * hand is returned as the result.
	 */
	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) 
	{
		ItemStack stack = player.func_184586_b(hand);
		// The copy is set to count 1 so only one item goes into the slot, whatever the held count.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		
		if(this.canEquip(toEquip, player) && !player.func_70093_af())
		{
			// The client reports success without touching any slot; the slot change itself is made
			// on the server.
			if (world.field_72995_K)
			{
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			}
			
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
				for(int i = 0; i < handler.getSlots(); i++)
			{
				if(handler.isItemValidForSlot(i, toEquip, player))
				{
					ItemStack stackInSlot = handler.getStackInSlot(i);
					
					// A slot is used only if it is empty or its current item agrees to be
					// unequipped; its item is cast to IBauble without a check.
					if(stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
					{
						// The slot is emptied before the new stack is set, so the handler sees a
						// removal followed by an insert.
						handler.setStackInSlot(i, ItemStack.field_190927_a);
						handler.setStackInSlot(i, toEquip);
						
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						
						// Takes the equipped item out of the held stack; with one held, the stack
						// becomes empty.
						stack.func_190918_g(1);
						
						// A displaced bauble is unequipped and then either becomes the hand's
						// result, when the hand is now empty, or is given to the player.
						if(!stackInSlot.func_190926_b())
						{
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							
							if(stack.func_190926_b())
							{
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							}
							else
							{
								ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
							}	
						}
						
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		// On the server with func_70093_af true, flag 0 becomes 1 through Render and 1 becomes 0
		// through setRender, so it alternates between the two values.
		if (!player.field_70170_p.field_72995_K && player.func_70093_af())
		{
			if (getRender(stack) == 0)
				Render(stack);
			else if (getRender(stack) == 1)
				setRender(0, stack);
			
		}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	
	/**
	 * Creates the tag if absent, increments the stored flag and returns the new value, e.g. 0
	 * becomes 1.
	 */
	public int Render(ItemStack stack)
	{
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
		return getRender(stack);
	}
	
	/**
	 * Used only after getRender returned 1, so the tag and key already exist when it writes.
	 */
	public int setRender(int i, ItemStack stack)
	{
		stack.func_77978_p().func_74768_a("render", i);
		return getRender(stack);
	}
	/**
	 * Returns 0 when the stack has no tag or no "render" key.
	 */
	public int getRender(ItemStack stack)
	{
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
	}
	
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.COMMON;
	}
	/**
	 * Appends the metadata to the base key, e.g. metadata 0 gives "<key>.0".
	 */
	@Override
	public String func_77667_c(ItemStack stack){
		return func_77658_a()+"."+stack.func_77952_i();
	}
	/**
	 * Draws a one-item copy at the head only while the render flag is 0.
	 */
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks)
	{
		if (type == IRenderBauble.RenderType.HEAD)
        {
			if(getRender(stack) == 0)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
				IRenderBauble.Helper.translateToHeadLevel(player);
	            // Scales by 1.5, rotates 90 degrees about Y and 180 about X, then shifts the model
	            // into place relative to the head.
	            GlStateManager.func_179152_a(1.5F,1.5F,1.5F);
	            GlStateManager.func_179114_b(90.0F, 0F, 1F, 0F);
				GlStateManager.func_179114_b(180.0F, 1F, 0F, 0F);
				GlStateManager.func_179109_b(1F,-0.7F,-0.3F);
				Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this,1), ItemCameraTransforms.TransformType.GROUND);
			}
        }
	}
	
	/**
	 * One shared empty array returned by getIntArray when the key is missing.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Lazily attaches an empty compound, so even the read helpers below can add a tag to a stack.
	 */
	public static NBTTagCompound getNBT(ItemStack stack)
	{
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.func_77978_p();

	}

	public static void setBoolean(ItemStack stack, String tag, boolean b)
	{
		getNBT(stack).func_74757_a(tag, b);
	}

	public static void setByte(ItemStack stack, String tag, byte b)
	{
		getNBT(stack).func_74774_a(tag, b);
	}

	public static void setShort(ItemStack stack, String tag, short s)
	{
		getNBT(stack).func_74777_a(tag, s);
	}

	public static void setInt(ItemStack stack, String tag, int i)
	{
		getNBT(stack).func_74768_a(tag, i);
	}

	public static void setIntArray(ItemStack stack, String tag, int[] val)
	{
		getNBT(stack).func_74783_a(tag, val);
	}

	public static void setLong(ItemStack stack, String tag, long l)
	{
		getNBT(stack).func_74772_a(tag, l);
	}

	public static void setFloat(ItemStack stack, String tag, float f)
	{
		getNBT(stack).func_74776_a(tag, f);
	}

	public static void setDouble(ItemStack stack, String tag, double d)
	{
		getNBT(stack).func_74780_a(tag, d);
	}

	/**
	 * Writes are skipped for the key "ench" in any letter case.
	 */
	public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp)
	{
		if (!tag.equalsIgnoreCase("ench"))
		{
			getNBT(stack).func_74782_a(tag, cmp);
		}
	}

	public static void setString(ItemStack stack, String tag, String s)
	{
		getNBT(stack).func_74778_a(tag, s);
	}

	public static void setList(ItemStack stack, String tag, NBTTagList list)
	{
		getNBT(stack).func_74782_a(tag, list);
	}

	public static void removeEntry(ItemStack stack, String tag)
	{
		getNBT(stack).func_82580_o(tag);
	}

	/**
	 * False for empty stacks; for any other stack it first ensures a tag exists, then checks the
	 * key.
	 */
	public static boolean verifyExistance(ItemStack stack, String tag)
	{
		return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
	}

	public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
	}

	public static byte getByte(ItemStack stack, String tag, byte defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
	}

	public static short getShort(ItemStack stack, String tag, short defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
	}

	public static int getInt(ItemStack stack, String tag, int defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
	}

	public static int[] getIntArray(ItemStack stack, String tag)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
	}

	public static long getLong(ItemStack stack, String tag, long defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
	}

	public static float getFloat(ItemStack stack, String tag, float defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
	}

	public static double getDouble(ItemStack stack, String tag, double defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
	}

	/**
	 * On a missing key, nullifyOnFail picks null over a new empty compound; getList below works
	 * the same way.
	 */
	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}

	public static String getString(ItemStack stack, String tag, String defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}
	/**
	 * A most-significant half of 0 counts as no UUID, so a random one is stored and read back by
	 * the recursive call.
	 */
	public static UUID getBaubleUUID(ItemStack stack)
	{
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);

		if (most == 0)
		{
			UUID uuid = UUID.randomUUID();

			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

			return getBaubleUUID(stack);
		}

		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);

		return new UUID(most, least);
	}
	/**
	 * Server side only: builds the two modifiers and adds them to the player's attribute map.
	 */
	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack,stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}
	
	/**
	 * Removes modifiers built with the same stack UUID, which match those added on equip; unlike
	 * equipping, no hunter check is made.
	 */
	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack,stack);
			player.func_110140_aT().func_111148_a(attributes);
		}
	}

	/**
	 * Applies modifiers only for hunters and records the player's hash code so onWornTick does not
	 * apply them again.
	 */
	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player)
	{
		if (player != null && !player.field_70170_p.field_72995_K)
		{
			if(VampirismHelper.isHunter(player))
			{
				onEquippedOrLoadedIntoWorld(stack, player);
				
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}
	}
	
	/**
	 * The second parameter is ignored and the third is read; an empty stack adds nothing.
	 */
	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack)
	{
		if(stack.func_190926_b())
		{
			return;
		}
		// Knockback resistance, operation 0, as its base is 0
	    attributes.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "KNOCKBACKRES", 0.1F, 0).func_111168_a(false));
	     // Flat damage resistance, operation 0
	    attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "DMGRESISTANCE", 0.04F, 0).func_111168_a(false));

		
	}
	
	/**
	 * Runs every tick while the bauble is worn.
	 */
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player)
	{
		// Reapplies modifiers for a hunter whenever the stored hash differs from the wearer's,
		// e.g. a stack still holding 0 or one passed to another player.
		if (getLastPlayerHashcode(stack) != player.hashCode() && VampirismHelper.isHunter(player))
		{
			onEquippedOrLoadedIntoWorld(stack, player);
			
			setLastPlayerHashcode(stack, player.hashCode());
		}
		// Effect lasting 150 ticks at amplifier 4, renewed each tick so it stays active while
		// worn.
		if (VampirismHelper.isVampire(player))
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
		}
		
	}
	
	/**
	 * Returns 0 when nothing has been stored.
	 */
	public static int getLastPlayerHashcode(ItemStack stack)
	{
		return getInt(stack, TAG_HASHCODE, 0);
	}
	
	public static void setLastPlayerHashcode(ItemStack stack, int hash)
	{
		setInt(stack, TAG_HASHCODE, hash);
	}
	
}
