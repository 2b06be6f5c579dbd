/*
 * Provides a wearable body-slot cloak for the Baubles API that adds a flat damage-resistance bonus
 * and a multiplicative swim-speed bonus while worn, and that can be hidden on the player model. A
 * normal right-click equips a one-item copy into the first usable bauble slot. A sneaking
 * right-click changes a per-stack "render" integer instead, and the tooltip and the body renderer
 * both read that value. fillModifiers builds the attribute modifiers with a UUID stored on the
 * stack, so the modifiers added on equip can be matched and removed on unequip. A stored player
 * hash code lets onWornTick notice a different wearer entity and apply the modifiers again.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.cthulu_cloak;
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
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

public class CthuluCloak extends BaublesExtender implements IBauble, IRenderBauble {
	/**
	 * Each constructed instance adds itself to the shared ItemInit.ITEMS list, so create one
	 * instance per name.
	 */
	public CthuluCloak(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);

		this.func_77637_a(TorvaLix.FUNKYMODTAB);

		this.func_77625_d(1);

		ItemInit.ITEMS.add(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Tooltip lines are added only while a client player exists; the base-class lines and the
		// set name appear only while Shift is held.
		if (Minecraft.func_71410_x().field_71439_g != null) {
			tooltip.add(TextFormatting.BLUE + "+3% Damage Resistance");
			tooltip.add(TextFormatting.BLUE + "+35% Swim Speed");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			if (GuiScreen.func_146272_n()) {
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.DARK_GREEN + "Cthulu Set");
			}
			// Stored values other than 0 and 1 print no render line at all.
			if (getRender(stack) == 0) {
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
			}
			if (getRender(stack) == 1) {
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
			}
		}
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		// Only a single stack built with 0 as its third argument is listed for this item.
		if (this.func_194125_a(tab)) {
			list.add(new ItemStack(this, 1, 0));
		}
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BODY;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// single-item copy that goes into the bauble slot
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		// While sneaking, equipping is skipped so the click falls through to the render toggle
		// below.
		if (this.canEquip(toEquip, player) && !player.func_70093_af()) {
			// On the client the click reports success and changes nothing; the server performs the
			// slot change.
			if (world.field_72995_K) return new ActionResult<>(EnumActionResult.SUCCESS, stack);

			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			// Slots are scanned in order and the first one that accepts the cloak and whose
			// occupant is empty or allows unequipping is used; if none qualifies, control reaches
			// the toggle code and PASS is returned.
			for (int i = 0; i < handler.getSlots(); i++) {
				if (handler.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = handler.getStackInSlot(i);
					if (stackInSlot.func_190926_b()
							|| ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						handler.setStackInSlot(i, ItemStack.field_190927_a);
						handler.setStackInSlot(i, toEquip);

						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);

						// Takes from the held stack the one item that was copied into the slot.
						stack.func_190918_g(1);

						// A replaced occupant gets its unequip callback so its own effects end,
						// and otherwise goes to the player through giveItemToPlayer when the hand
						// still holds items.
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot,
									player);
							if (stack.func_190926_b()) {
								// hand is empty now, so the replaced bauble goes straight into it
								return new ActionResult<>(EnumActionResult.SUCCESS,
										stackInSlot);
							} else {
								ItemHandlerHelper.giveItemToPlayer(player,
										stackInSlot);
							}
						}
						return new ActionResult<>(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		// sneak-use toggles whether the cloak is rendered
		if(!player.field_70170_p.field_72995_K) {
			// A value of 0 becomes 1 through Render and a value of 1 goes back to 0; any other
			// stored value is left unchanged, and PASS is returned in every case.
			if (player.func_70093_af()){
				if (getRender(stack) == 0) {
					Render(stack);
				} else if (getRender(stack) == 1) {
					setRender(0, stack);
				}
			}
		}
		return new ActionResult<>(EnumActionResult.PASS, stack);
	}
	// "render" tag: 0 shows the cloak, 1 hides it
	public int Render(ItemStack itemStack) {
		// Creates the compound if it is missing, then stores the current value plus one; an unset
		// tag reads as 0, so the first call stores 1.
		if (!itemStack.func_77942_o()) {
			itemStack.func_77982_d(new NBTTagCompound());
		}
		itemStack.func_77978_p().func_74768_a("render", getRender(itemStack) + 1);
		return getRender(itemStack);
	}
	public int setRender(int render, ItemStack stack)
	{
		// Expects the compound to exist already; the toggle calls this only after getRender
		// returned 1, which can only come from a stored tag.
		stack.func_77978_p().func_74768_a("render", render);
		return getRender(stack);
	}

	public int getRender(ItemStack stack)
	{
		// A missing compound or a missing key both read as 0, meaning the cloak is shown.
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(@Nonnull ItemStack stack) {
		// The base display name is prefixed with dark green formatting.
		return TextFormatting.DARK_GREEN + super.func_77653_i(stack);
	}
	@Nonnull
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}
	@Override
	public String func_77667_c(ItemStack stack) {
		// Appends a dot and the stack's value, so a value of 0 produces the base name followed by
		// ".0".
		return func_77658_a() + "." + stack.func_77952_i();
	}
	private static final ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/cthulu_cloak.png");
	@SideOnly(Side.CLIENT)
	private static cthulu_cloak robe;
	@SideOnly(Side.CLIENT)
	ResourceLocation getRobeTexture() {
		return texture;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
		// Draws only in the BODY pass and only when the render tag is 0.
		if(type == IRenderBauble.RenderType.BODY)
		{
			if(getRender(stack) == 0)
			{
				IRenderBauble.Helper.rotateIfSneaking(player);

				// A non-empty chest slot lowers the model by 0.07 instead of 0.01, and the model
				// is then scaled to 0.8 on each axis.
				boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

				GlStateManager.func_179109_b(0.0F, armor ? -0.07F : -0.01F, 0.0F);
				GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);

				if(robe == null) {
					robe = new cthulu_cloak();
				}

				Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
				robe.render(0.08F);
			}
		}
	}

	/**
	 * Shared zero-length array that getIntArray returns when the tag is absent.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];
	/**
	 * Returns the stack's compound after attaching a new empty one if none exists, so each setter
	 * and getter below works without null checks; readers therefore also attach a compound as a
	 * side effect.
	 */
	public static NBTTagCompound getNBT(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}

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

	public static void setIntArray(ItemStack stack, String tag, int[] intArray) {
		getNBT(stack).func_74783_a(tag, intArray);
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
		// Writes under the key "ench", in any letter case, are silently ignored.
		if (!tag.equalsIgnoreCase("ench")) {
			getNBT(stack).func_74782_a(tag, cmp);
		}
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

	public static boolean verifyExistance(ItemStack stack, String tag) {
		// An empty stack reports no tag and is never given a compound.
		if (stack.func_190926_b()) {
			return false;
		}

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
	 * On a miss this returns null when nullifyOnFail is true; otherwise it returns a new compound
	 * that is not attached to the stack, so edits to it are lost unless they are written back with
	 * setCompound.
	 */
	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag)
				: nullifyOnFail ? null : new NBTTagCompound();
	}

	public static String getString(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype)
				: nullifyOnFail ? null : new NBTTagList();
	}

	private static final String TAG_HASHCODE = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	public static UUID getBaubleUUID (ItemStack stack) {
		// A stored most-significant half of 0 counts as "no UUID yet", whether it is missing or
		// actually zero.
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
		// no UUID stored yet: generate one and persist it on the stack
		if (most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			// The recursive call reads the halves back from the tag, so the UUID returned is the
			// one that was persisted.
			return getBaubleUUID(stack);
		}
		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
		return new UUID(most, least);
	}

	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		// Modifiers are applied only on the server; the bonuses are built fresh by fillModifiers
		// on each call.
		if(!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		if(!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			// Removal rebuilds the modifiers with the same persisted UUID, so they match the ones
			// applied on equip and the bonuses are taken off.
			player.func_110140_aT().func_111148_a(attributes);
		}
	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		if (player != null && !player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);
			// Recording the hash here keeps onWornTick from applying the modifiers a second time
			// on the next tick.
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}


	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
		// An empty stack adds no modifiers, so an empty stack on equip or unequip changes nothing.
		if (stack.func_190926_b()) return;
		// Resistance uses operation 0, adding 0.03 directly. Swim speed uses operation 1, adding
		// 0.35 times the base, so a base of 1.0 becomes 1.35. Both modifiers carry the stack's
		// UUID.
		attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(),
				new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
		attributes.put(EntityPlayer.SWIM_SPEED.func_111108_a(),
				new AttributeModifier(getBaubleUUID(stack), "SWIMSPEED", 0.35F, 1).func_111168_a(false));
	}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// reapply modifiers when the wearer's entity instance has changed
		if (getLastPlayerHashcode(stack) != player.hashCode()) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	public static int getLastPlayerHashcode(ItemStack stack) {
		// Reads 0 when no hash has been stored yet.
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}

}
