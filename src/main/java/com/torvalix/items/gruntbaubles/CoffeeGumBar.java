package com.torvalix.items.gruntbaubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.items.baubles.BaublesExtender;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class CoffeeGumBar extends BaublesExtender implements IBauble, IRenderBauble {

	public CoffeeGumBar(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.ACCESSORYTAB);
		this.func_77625_d(1);
		// Add the bauble to the list of things to register.
		ItemInit.ITEMS.add(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn,
			List<String> tooltip, ITooltipFlag flagIn){
		// Nothing is added while field_71439_g is null.
		if(Minecraft.func_71410_x().field_71439_g != null){
			tooltip.add(TextFormatting.GOLD.toString() + "Tier 1 Accessory");
			tooltip.add(TextFormatting.BLUE + "+5% Movement Speed");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			// The extra lines appear only when this check passes, which the shown text ties to
			// holding Shift.
			if(GuiScreen.func_146272_n()){
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.LIGHT_PURPLE + "A food beloved by a certain breed of dog."
						+ " Coincidentally, humans enjoy this snack too, and the caffeine gives quite a jolt.");
				tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
			}
		}
	}

	@Override
	public boolean func_77636_d(ItemStack itemstack)
	{
		return true;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack itemstack) {
		return TextFormatting.BLUE + super.func_77653_i(itemstack);
	}

	// Sets this bauble to appear on the creative item list.
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		if (this.func_194125_a(tab)) {
			// Only one creative entry is listed, with metadata 0.
			list.add(new ItemStack(this, 1, 0));
		}
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		// The type returned here decides which bauble slots report this item as valid in
		// func_77659_a.
		return BaubleType.AMULET;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The held stack is copied and cut to one, so the equipped item is always a single copy
		// and the held stack loses just one item further down.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		if (canEquip(toEquip, player)) {
			// Only the server changes the slots. The client reports SUCCESS without touching
			// anything.
			if (!world.field_72995_K) {
				IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
				for (int i = 0; i < baubles.getSlots(); i++) {
					if (baubles.isItemValidForSlot(i, toEquip, player)) {
						ItemStack stackInSlot = baubles.getStackInSlot(i);
						// Any non-empty stack already in a bauble slot is cast to IBauble, so this
						// relies on those slots holding only bauble items.
						if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
							baubles.setStackInSlot(i, ItemStack.field_190927_a);
							baubles.setStackInSlot(i, toEquip);
							((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
							// The held stack shrinks only after the copy is in the slot and
							// onEquipped has run.
							stack.func_190918_g(1);
							if (!stackInSlot.func_190926_b()) {
								((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
								// If that was the last held item, the displaced bauble goes back
								// to the hand as the result. Otherwise it goes to the player's
								// inventory.
								if (stack.func_190926_b())
									return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
								ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
							}
							return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
						}
					}
				}
			} else {
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			}
		}
		// Reached when canEquip fails or no valid slot can take the item, leaving the held stack
		// untouched.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The item's damage value is appended to its key, e.g. metadata 0 gives the base key plus
		// ".0".
		return func_77658_a() + "." + stack.func_77952_i();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
		
	}


	
	//BaublesExtender METHODS
	private static final String TAG_HASHCODE = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * A stack with no tag compound gets a new empty one attached. Because of this, every getter
	 * below can add an empty compound to a stack just by reading it.
	 */
	public static NBTTagCompound getNBT(ItemStack stackToGet)
	{
		if (!stackToGet.func_77942_o())
		{
			stackToGet.func_77982_d(new NBTTagCompound());
		}
		return stackToGet.func_77978_p();
	}

	/**
	 * @param stack you are setting the boolean on
	 * @param tag the string representative for this value.
	 * @param b the value you are setting
	 */
	public static void setBoolean(ItemStack stack, String tag, boolean b)
	{
		getNBT(stack).func_74757_a(tag, b);
	}

	/**
	 * @param stack you are setting the byte on
	 * @param tag the string representative for this value.
	 * @param b the value you are setting
	 */
	public static void setByte(ItemStack stack, String tag, byte b)
	{
		getNBT(stack).func_74774_a(tag, b);
	}

	/**
	 * @param stack you are setting the short on
	 * @param tag the string representative for this value.
	 * @param s the value you are setting
	 */
	public static void setShort(ItemStack stack, String tag, short s)
	{
		getNBT(stack).func_74777_a(tag, s);
	}

	/**
	 * @param stack you are setting the int on
	 * @param tag the string representative for this value.
	 * @param i the value you are setting
	 */
	public static void setInt(ItemStack stack, String tag, int i)
	{
		getNBT(stack).func_74768_a(tag, i);
	}

	/**
	 * @param stack you are setting the int array on
	 * @param tag the string representative for this value.
	 * @param val the value you are setting
	 */
	public static void setIntArray(ItemStack stack, String tag, int[] val)
	{
		getNBT(stack).func_74783_a(tag, val);
	}

	/**
	 * @param stack you are setting the long on
	 * @param tag the string representative for this value.
	 * @param l the value you are setting
	 */
	public static void setLong(ItemStack stack, String tag, long l)
	{
		getNBT(stack).func_74772_a(tag, l);
	}

	/**
	 * @param stack you are setting the float on
	 * @param tag the string representative for this value.
	 * @param f the value you are setting
	 */
	public static void setFloat(ItemStack stack, String tag, float f)
	{
		getNBT(stack).func_74776_a(tag, f);
	}

	/**
	 * @param stack you are setting the double on
	 * @param tag the string representative for this value.
	 * @param d the value you are setting
	 */
	public static void setDouble(ItemStack stack, String tag, double d)
	{
		getNBT(stack).func_74780_a(tag, d);
	}

	/**
	 * @param stack you are setting the NBTTagCompound on
	 * @param tag the string representative for this value.
	 * @param cmp the value you are setting
	 */
	public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp)
	{
		// A key equal to "ench", in any letter case, is never written through this helper. The
		// call silently does nothing.
		if(tag.equalsIgnoreCase("ench")){
			return;
		}
		getNBT(stack).func_74782_a(tag, cmp);
	}

	/**
	 * @param stack you are setting the String on
	 * @param tag the string representative for this value.
	 * @param s the value you are setting
	 */
	public static void setString(ItemStack stack, String tag, String s)
	{
		getNBT(stack).func_74778_a(tag, s);
	}

	/**
	 * @param stack you are setting the NBTTagList on
	 * @param tag the string representative for this value.
	 * @param list the value you are setting
	 */
	public static void setList(ItemStack stack, String tag, NBTTagList list)
	{
		getNBT(stack).func_74782_a(tag, list);
	}

	public static void removeEntry(ItemStack stack, String tag)
	{
		getNBT(stack).func_82580_o(tag);
	}

	/**
	 * Empty stacks are rejected before getNBT, so reading from an empty stack never attaches a
	 * compound to it.
	 */
	public static boolean verifyExistance(ItemStack stack, String tag)
	{
		if (stack.func_190926_b())
			return false;

		return getNBT(stack).func_74764_b(tag);
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the boolean value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the byte value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static byte getByte(ItemStack stack, String tag, byte defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the short value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static short getShort(ItemStack stack, String tag, short defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the int value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static int getInt(ItemStack stack, String tag, int defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @return the int array inside the ItemStack's NBTTagCompound, or an empty array if not found
	 */
	public static int[] getIntArray(ItemStack stack, String tag)
	{
		// Every miss returns the same shared zero-length array rather than a new one.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the long value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static long getLong(ItemStack stack, String tag, long defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the float value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static float getFloat(ItemStack stack, String tag, float defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the double value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static double getDouble(ItemStack stack, String tag, double defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param nullifyOnFail whether to return null instead of a new NBTTagCompound when no value is found under that tag.
	 * @return the NBTTagCompound value inside the ItemStack's NBTTagCompound, or null / a new NBTTagCompound if not found
	 */
	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail)
	{
		// With nullifyOnFail false, a miss returns a new compound that is not attached to the
		// stack. Changes to it are not stored.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param defaultExpected what to return in case there is no value found under that tag.
	 * @return the String value inside the ItemStack's NBTTagCompound, or defaultExpected if not found
	 */
	public static String getString(ItemStack stack, String tag, String defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	/**
	 *
	 * @param stack you are checking
	 * @param tag what string you are looking for
	 * @param objtype the NBT type id of the list's elements.
	 * @param nullifyOnFail whether to return null instead of a new NBTTagList when no value is found under that tag.
	 * @return the NBTTagList inside the ItemStack's NBTTagCompound, or null / a new TagList if not found
	 */
	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail)
	{
		// As with getCompound, a list returned on a miss is not attached to the stack.
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}

	/**
	 * The UUID is stored on the stack as two longs and created on first use. A missing tag reads
	 * as 0, so a most-significant half of 0 counts as not yet assigned.
	 */
	public static UUID getBaubleUUID(ItemStack stack) {
		UUID uuid;
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
		if (most == 0) {
			uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			// The second call reads back the values just written, so the returned UUID is the
			// stored one.
			return getBaubleUUID(stack);
		} else {
			long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
			uuid = new UUID(most, least);
		}

		return uuid;
	}

	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player)
	{
		// Attribute changes are made on the server only.
		if (!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);

			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player)
	{
		if (!player.field_70170_p.field_72995_K) {
	 		Multimap<String, AttributeModifier> attributes = HashMultimap.create();
	 		fillModifiers(attributes, stack, stack);

	 		player.func_110140_aT().func_111148_a(attributes);
		}
	}
	
	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		if (player != null && !player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);
			// The hash is stored so the next onWornTick does not apply the same modifiers a second
			// time.
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused,
			ItemStack stack) {
		if(stack.func_190926_b())
			return;
		// The modifier carries the stack's stored UUID, so the lists built on equip and unequip
		// match and removal takes off what was added. Operation 1 scales the base value, e.g. a
		// base speed of 0.1 gains 0.1 × 0.05 = 0.005, the +5% shown in the tooltip.
		attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "SPEED", 0.05F, 1).func_111168_a(false));
	}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// A missing tag reads as 0, so the first tick on a stack with no stored hash applies the
		// modifiers. After that they are reapplied only when the wearer's hashCode changes, for
		// example when a different player object wears it.
		if (getLastPlayerHashcode(stack) != player.hashCode()) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}
	
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}
}
