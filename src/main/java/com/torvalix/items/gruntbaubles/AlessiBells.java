/*
 * An amulet bauble item that lowers its wearer's attack damage, movement speed, damage resistance,
 * height and width through five attribute modifiers while it is worn. Using the item copies it
 * into the first bauble slot that accepts it, and any item already in that slot is handed back to
 * the player. Every modifier carries a UUID stored in the stack's NBT, so the same modifiers that
 * were added can later be removed. The stack also records the hash code of its last wearer, and
 * onWornTick reapplies the modifiers when that hash changes. The static NBT helpers create the
 * stack's compound on demand and fall back to defaults when a key is absent.
 */
package com.torvalix.items.gruntbaubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.artemis.artemislib.util.attributes.ArtemisLibAttributes;
import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.items.baubles.BaublesExtender;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.tmtravlr.potioncore.PotionCoreAttributes;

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

public class AlessiBells extends BaublesExtender implements IBauble, IRenderBauble {

	/**
	 * Sets the name, registry name and creative tab, sets a limit of 1, and adds the item to
	 * ItemInit.ITEMS so it is picked up with the other items.
	 */
	public AlessiBells(String unlocalizedName) {

		this.func_77655_b(unlocalizedName);
		this.setRegistryName(unlocalizedName);
		this.func_77637_a(TorvaLix.ACCESSORYTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		// Returns with no lines added when the client's field_71439_g is null.
		if (Minecraft.func_71410_x().field_71439_g == null)
			return;

		tooltip.add(TextFormatting.GOLD.toString() + "Tier 3 Accessory");
		tooltip.add(TextFormatting.RED + "-20% Speed Boost");
		tooltip.add(TextFormatting.RED + "-20% Attack Damage");
		tooltip.add(TextFormatting.RED + "-10% Damage Resistance");
		tooltip.add(TextFormatting.RED + "-40% Width");
		tooltip.add(TextFormatting.RED + "-40% Height");
		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
		// If shift is down, add more detailed info
		if (GuiScreen.func_146272_n()) {
			// add tooltip information
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(TextFormatting.LIGHT_PURPLE
					+ "Ever wanted to be a kid again? Well, the shadow of Sethan comes out of these bells and "
					+ "brings you back to a simpler time! Shrinks you so you can crawl into 1 block holes. "
					+ "Your body also grows a little weaker.");

            tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
		}
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		// Always true for every stack, whatever its NBT holds.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack) {
		// Prefixes the parent's display string with the BLUE formatting code.
		return TextFormatting.BLUE + super.func_77653_i(stack);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// Adds exactly one stack, with count 1 and metadata 0, and only for tabs that pass
		// func_194125_a.
		if (func_194125_a(tab))
		{
			list.add(new ItemStack(this, 1, 0));
		}
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.AMULET;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);

		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);

		if (canEquip(toEquip, player)) {
			// When world.field_72995_K is set, SUCCESS is returned without touching any slot; slot
			// changes happen only on the other branch.
			if (world.field_72995_K) {
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			} else {
				IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

				// Scans slots in order and stops at the first one that accepts the copy and whose
				// current content passes func_190926_b or agrees to canUnequip.
				for (int i = 0; i < baubles.getSlots(); i++) {
					if (baubles.isItemValidForSlot(i, toEquip, player)) {
						ItemStack stackInSlot = baubles.getStackInSlot(i);
						if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
							baubles.setStackInSlot(i, ItemStack.field_190927_a);
							baubles.setStackInSlot(i, toEquip);
							((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
							stack.func_190918_g(1);
							// A displaced item gets its onUnequipped call and then either becomes
							// the hand result, when the held stack is now func_190926_b, or is
							// given to the player.
							if (!stackInSlot.func_190926_b()) {
								((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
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
		}
		// Reached when canEquip refuses or when no slot both accepts the copy and can be freed.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Joins func_77658_a() and stack.func_77952_i() with a dot; a base of "x" and a value of 0
		// gives "x.0".
		return func_77658_a() + "." + stack.func_77952_i();
	}
	
	/**
	 * Draws nothing, so wearing the amulet adds no visible model.
	 */
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
		
	}
	
	private static final String TAG_HASHCODE = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	/**
	 * Shared array returned by getIntArray when the key is absent, so callers must not write into
	 * it.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Attaches a new empty compound when the stack has none, so even the getters below can leave
	 * an empty tag on a non-empty stack.
	 */
	public static NBTTagCompound getNBT(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());

		return stack.func_77978_p();
	}

	public static void setBoolean(ItemStack stack, String tag, boolean b) {
		getNBT(stack).func_74757_a(tag, b);
	}

	public static void setByte(ItemStack stack, String tag, byte b) {
		getNBT(stack).func_74774_a(tag, b);
	}

	public static void setShort(ItemStack stack, String tag, short s) {
		getNBT(stack).func_74777_a(tag, s);
	}

	public static void setInt(ItemStack stack, String tag, int i) {
		getNBT(stack).func_74768_a(tag, i);
	}

	public static void setIntArray(ItemStack stack, String tag, int[] val) {
		getNBT(stack).func_74783_a(tag, val);
	}

	public static void setLong(ItemStack stack, String tag, long l) {
		getNBT(stack).func_74772_a(tag, l);
	}

	public static void setFloat(ItemStack stack, String tag, float f) {
		getNBT(stack).func_74776_a(tag, f);
	}

	public static void setDouble(ItemStack stack, String tag, double d) {
		getNBT(stack).func_74780_a(tag, d);
	}

	public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
		// Any key equal to "ench", ignoring case, is silently skipped.
		if (!tag.equalsIgnoreCase("ench"))
			getNBT(stack).func_74782_a(tag, cmp);
	}

	public static void setString(ItemStack stack, String tag, String s) {
		getNBT(stack).func_74778_a(tag, s);
	}

	public static void setList(ItemStack stack, String tag, NBTTagList list) {
		getNBT(stack).func_74782_a(tag, list);
	}

	public static void removeEntry(ItemStack stack, String tag) {
		getNBT(stack).func_82580_o(tag);
	}

	/**
	 * Returns false for a func_190926_b stack without touching its NBT.
	 */
	public static boolean verifyExistance(ItemStack stack, String tag) {
		if (stack.func_190926_b())
			return false;

		return getNBT(stack).func_74764_b(tag);
	}

	public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
	}

	public static byte getByte(ItemStack stack, String tag, byte defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
	}

	public static short getShort(ItemStack stack, String tag, short defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
	}

	public static int getInt(ItemStack stack, String tag, int defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
	}

	public static int[] getIntArray(ItemStack stack, String tag) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
	}

	public static long getLong(ItemStack stack, String tag, long defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
	}

	public static float getFloat(ItemStack stack, String tag, float defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
	}

	public static double getDouble(ItemStack stack, String tag, double defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
	}

	/**
	 * A missing key gives null when nullifyOnFail is true, otherwise a fresh compound that is not
	 * attached to the stack.
	 */
	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}

	public static String getString(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}

	/**
	 * Treats a stored high half of 0 as "no UUID yet": it stores both halves of a random UUID and
	 * then calls itself again to read them back. With a stored high half of 5 and low half of 9 it
	 * returns new UUID(5, 9).
	 */
	public static UUID getBaubleUUID(ItemStack stack) {
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
		if (most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			return getBaubleUUID(stack);
		}
		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);

		return new UUID(most, least);
	}

	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		// Only acts when field_72995_K is false, matching the branch where equipping changes
		// slots.
		if (!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		// Rebuilds the same multimap from the stack, and because the UUIDs come from the stack's
		// NBT, the modifiers removed match those added.
		if (!player.field_70170_p.field_72995_K) {

			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111148_a(attributes);
		}


	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// A null wearer is ignored before any world access.
		if (player == null)
			return;

		if (!player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);
			// Recording the wearer's hash here stops onWornTick from applying the modifiers a
			// second time on the next tick.
			setLastPlayerHashcode(stack, player.hashCode());
		}

	}


	/**
	 * Only the third parameter is read. Operation 1 scales by the base value: a base speed of 0.1
	 * with -0.2 gives 0.1 + 0.1 × -0.2 = 0.08. The damage resistance entry uses operation 0 and
	 * adds -0.1 directly. All five modifiers share one UUID but target different attributes.
	 */
	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
		if (stack.func_190926_b())
			return;

		attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),	
				new AttributeModifier(getBaubleUUID(stack), "ATKDMG", -0.20f, 1).func_111168_a(false));
		attributes.put(ArtemisLibAttributes.ENTITY_HEIGHT.func_111108_a(),	
				new AttributeModifier(getBaubleUUID(stack), "HEIGHTTEST", -0.4F, 1).func_111168_a(false));
		attributes.put(ArtemisLibAttributes.ENTITY_WIDTH.func_111108_a(),	
				new AttributeModifier(getBaubleUUID(stack), "WIDTHTEST", -0.4F, 1).func_111168_a(false));
		attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(),
				new AttributeModifier(getBaubleUUID(stack), "DMGRESISTANCE", -0.1F, 0).func_111168_a(false));
		attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
				new AttributeModifier(getBaubleUUID(stack), "SPEED", -0.20f, 1).func_111168_a(false));
		
	}
	
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// Reapply the modifiers when worn by a different player instance
		if(getLastPlayerHashcode(stack) != player.hashCode()) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	/**
	 * Defaults to 0 when the key is missing or the stack is func_190926_b.
	 */
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}
}
