/*
 * Defines a head-slot bauble that gives vampire-hunter wearers +10% movement speed and +2 reach,
 * and gives vampire wearers a repeating potion effect each tick it is worn. Right-clicking equips
 * a one-item copy into the first free or swappable bauble slot, and sneak-right-clicking flips an
 * NBT "render" flag that the tooltip and the head renderer both read. The attribute modifiers are
 * built fresh by fillModifiers under a per-stack UUID, so onEquipped, onWornTick and onUnequipped
 * always add or remove the same modifier identity. Because the modifiers are marked unsaved, the
 * stored wearer hash lets onWornTick re-add them after the wearer entity changes.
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

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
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

public class Dev_Manta extends BaublesExtender implements IBauble, IRenderBauble {

	/**
	 * NBT key holding the hashCode of the entity that last received the modifiers; 0, the read
	 * default, means none recorded yet.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	/**
	 * The bauble UUID is kept as two long halves under these two keys, and a stored
	 * most-significant half of 0 counts as "not yet assigned".
	 */
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	/**
	 * Each instance registers itself in ItemInit.ITEMS on construction, stacks to 1, and uses the
	 * same name as both translation key and registry name.
	 */
	public Dev_Manta(String name) {

		this.func_77655_b(name);
		this.setRegistryName(name);

		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);

		ItemInit.ITEMS.add(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {

		// The tooltip lines are added only while a client player exists.
		if (Minecraft.func_71410_x().field_71439_g != null) {

			tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");

			tooltip.add(TextFormatting.GOLD.toString() + "Divine");

			tooltip.add(TextFormatting.BLUE + "+10% Movement Speed");
			tooltip.add(TextFormatting.BLUE + "+2 Reach Distance");

			// Only flag values 0 (shown, the default when the tag is absent) and 1 (hidden)
			// produce a Render line, since the toggle below only ever writes those two values.
			if (getRender(stack) == 0) {
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
			}
			if (getRender(stack) == 1) {
				tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack) {
		return TextFormatting.WHITE + super.func_77653_i(stack);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) {
			items.add(new ItemStack(this, 1, 0));

		}
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.HEAD;
	}

	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The bauble slot gets a count-1 copy so the held stack can be shrunk on its own
		// afterwards.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);

		if (this.canEquip(toEquip, player) && !player.func_70093_af()) {
			// The client returns SUCCESS at once and leaves the slot changes to the server.
			if (world.field_72995_K)
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			for (int i = 0; i < handler.getSlots(); ++i) {
				if (handler.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = handler.getStackInSlot(i);
					// A slot is taken if it is empty or its current item agrees to be unequipped;
					// a non-empty slot item is cast to IBauble, so slots are expected to hold only
					// baubles.
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						// The slot is emptied before the new stack is set, so the handler sees a
						// removal and then an insertion rather than a direct replacement.
						handler.setStackInSlot(i, ItemStack.field_190927_a);
						handler.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						stack.func_190918_g(1);
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);

							if (stack.func_190926_b()) { // Make sure we don't lose the stack when we're about to return
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							} else { // Give the unequipped item to the player some other way
								ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
							}
						}
						// Returning inside the loop means only the first usable slot is filled; if
						// none qualifies, control falls through to the PASS result below.
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}

		}

		// Sneak-use toggles whether the bauble is rendered
		if (!player.field_70170_p.field_72995_K)
			if (player.func_70093_af())

				if (getRender(stack) == 0) {
					// Render bumps 0 to 1 (hide), and setRender writes 0 back (show), so repeated
					// sneak-uses alternate between the two states on the server.
					Render(stack);
				} else if (getRender(stack) == 1) {
					setRender(0, stack);
				}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	/**
	 * Creates the tag compound if missing, then stores the current flag plus one and returns the
	 * new value, e.g. 0 becomes 1.
	 */
	public int Render(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);

		return getRender(stack);
	}

	/**
	 * Expects the stack to already carry a tag compound; the sneak toggle only calls this when the
	 * flag reads 1, which means the tag exists.
	 */
	public int setRender(int value, ItemStack stack) {

		stack.func_77978_p().func_74768_a("render", value);

		return getRender(stack);
	}

	/**
	 * Reads the "render" flag, falling back to 0 when the stack has no tag or no such key.
	 */
	public int getRender(ItemStack stack) {

		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;

	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return func_77658_a() + "." + stack.func_77952_i();
	}

	// Render
	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {

		// Draws only in the HEAD pass and only while the flag is 0; the stack is drawn at twice
		// normal size, turned 90° about Y and 180° about X, then shifted before being rendered as
		// a dropped item.
		if (type == RenderType.HEAD && getRender(stack) == 0) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
			Helper.translateToHeadLevel(player);
			GlStateManager.func_179152_a(2f, 2f, 2f);
			GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
			GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
			GlStateManager.func_179109_b(1f, -0.5f, -0.3f);
			Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
		}
	}

	/* ################ Baubles Code */

	private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Attaches an empty compound when the stack has none, so every getter and setter below can
	 * rely on a non-null tag; reads through verifyExistance therefore also add a tag to a
	 * non-empty stack.
	 */
	public static NBTTagCompound getNBT(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	public static void setBoolean(ItemStack stack, String tag, boolean value) {
		getNBT(stack).func_74757_a(tag, value);
	}

	public static void setByte(ItemStack stack, String tag, byte value) {
		getNBT(stack).func_74774_a(tag, value);
	}

	public static void setShort(ItemStack stack, String tag, short value) {
		getNBT(stack).func_74777_a(tag, value);
	}

	public static void setInt(ItemStack stack, String tag, int value) {
		getNBT(stack).func_74768_a(tag, value);
	}

	public static void setIntArray(ItemStack stack, String tag, int[] val) {
		getNBT(stack).func_74783_a(tag, val);
	}

	public static void setLong(ItemStack stack, String tag, long value) {
		getNBT(stack).func_74772_a(tag, value);
	}

	public static void setFloat(ItemStack stack, String tag, float value) {
		getNBT(stack).func_74776_a(tag, value);
	}

	public static void setDouble(ItemStack stack, String tag, double value) {
		getNBT(stack).func_74780_a(tag, value);
	}

	/**
	 * Writes are skipped for the key "ench" in any letter case, so the stack's enchantment
	 * compound cannot be replaced here.
	 */
	public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
		if (!tag.equalsIgnoreCase("ench"))
			getNBT(stack).func_74782_a(tag, cmp);
	}

	public static void setString(ItemStack stack, String tag, String value) {
		getNBT(stack).func_74778_a(tag, value);
	}

	public static void setList(ItemStack stack, String tag, NBTTagList list) {
		getNBT(stack).func_74782_a(tag, list);
	}

	public static void removeEntry(ItemStack stack, String tag) {
		getNBT(stack).func_82580_o(tag);
	}

	/**
	 * The empty-stack check comes first and short-circuits, so no tag is attached to an empty
	 * stack.
	 */
	public static boolean verifyExistance(ItemStack stack, String tag) {
		return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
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
	 * On a missing key the caller chooses between null and a fresh empty compound; getList below
	 * follows the same rule.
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
	 * On first use a random UUID is stored and the method calls itself once to read it back;
	 * UUID.randomUUID sets version bits in the upper half, so the stored most value is never 0 and
	 * the second call returns directly.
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
		// Attribute changes are applied only on the logical server.
		if (player.field_70170_p.field_72995_K)
			return;

		Multimap<String, AttributeModifier> attributes = HashMultimap.create();
		this.fillModifiers(attributes, stack, stack);

		// The map from fillModifiers is added to the wearer's attribute map; because the same
		// per-stack UUID is used each time, re-adding after a hash change affects the same
		// modifier identity rather than creating another.
		player.func_110140_aT().func_111147_b(attributes);
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		if (player.field_70170_p.field_72995_K)
			return;

		// Removal runs for any wearer, so one who stopped being a hunter loses the bonuses too.
		Multimap<String, AttributeModifier> attributes = HashMultimap.create();
		this.fillModifiers(attributes, stack, stack);

		// Removal finds the modifiers by the same per-stack UUID that was used to add them.
		player.func_110140_aT().func_111148_a(attributes);
	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		if (player == null || player.field_70170_p.field_72995_K)
			return;

		// Only hunters receive the modifiers, and the stored hash stops the next worn tick from
		// applying them a second time.
		if (VampirismHelper.isHunter(player)) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {

		if (stack.func_190926_b()) {
			return;
		}

		// Operation 1 adds amount × base: with base speed 0.1 the bonus is 0.1 × 0.1 = 0.01,
		// giving 0.11. The modifier is marked unsaved, so it does not persist with the entity.
		attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "SPEED", 0.1F, 1).func_111168_a(false));
		// Operation 0 adds a flat 2 to reach distance; it shares the stack UUID with the speed
		// modifier but is tied to a different attribute.
		attributes.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "REACH", 2f, 0).func_111168_a(false));

	}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// This runs on both sides every tick, unlike the equip and unequip hooks, which return
		// early on the client.
		int playerHash = player.hashCode();
		// A hash different from the stored one, for example after a reload made a new entity
		// object, applies the modifiers again, only for hunters.
		if (getLastPlayerHashcode(stack) != playerHash && VampirismHelper.isHunter(player)) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, playerHash);
		}
		if (VampirismHelper.isVampire(player)) {

			// Each tick while worn, a vampire wearer is given MobEffects.field_76437_t for 150
			// ticks at amplifier 4, so the effect stays active for as long as the item is worn.
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));

		}
	}

	/**
	 * Returns 0 when no hash is stored, so a freshly equipped stack differs from any nonzero
	 * entity hash.
	 */
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}

}
