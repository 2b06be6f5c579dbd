/*
 * Defines a charm worn in a Baubles slot that, on vampire wearers, adds a +15% dig speed and a
 * -40% sun damage modifier, and keeps renewing a potion effect on hunter wearers every tick.
 * Right-clicking moves one copy of the held charm into the first Baubles slot that accepts it, and
 * hands back any charm it displaces. The modifiers get a UUID stored in the stack's NBT, so the
 * map built at equip time and the one built at unequip time carry the same ids. The stack also
 * stores the hashCode of the last entity it was applied to, so onWornTick reapplies the modifiers
 * when that entity changes. Static helpers read and write the stack's NBT, with a default for any
 * tag that is absent.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.VampirismHelper;
import com.torvalix.funky.init.ItemInit;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.tmtravlr.potioncore.PotionCoreAttributes;

import de.teamlapen.vampirism.api.VReference;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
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

public class LichCharm extends BaublesExtender implements IBauble {

    private static final String TAG_HASHCODE = "playerHashcode";
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	public LichCharm(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Tooltip lines are added only when the client's field_71439_g is non-null.
		if(net.minecraft.client.Minecraft.func_71410_x().field_71439_g != null)
		{
            tooltip.add(TextFormatting.RED.toString()+"Poisonous to Hunters");
            tooltip.add(TextFormatting.YELLOW +"+40% Sun Damage Resistance");
            tooltip.add(TextFormatting.BLUE +"+15% Dig Speed");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if (this.func_194125_a(tab)) {
            list.add(new ItemStack(this, 1, 0));
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.CHARM;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Equip logic works on a one-item copy, so the held stack is touched only once a slot has
		// taken the charm.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);

		if(canEquip(toEquip, player))
		{
			// Where field_72995_K is true, the click reports SUCCESS and leaves the slots alone.
			if (world.field_72995_K) return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

			// Only the first slot that accepts the copy and is either empty or holds a bauble that
			// allows unequipping is used; the loop returns right after it.
			for(int i = 0; i < baubles.getSlots(); i++)
				if(baubles.isItemValidForSlot(i, toEquip, player))
				{
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					if(stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
					{
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						stack.func_190918_g(1);

                        // A displaced bauble gets its onUnequipped call. If the held stack has
                        // been used up, the displaced bauble becomes the hand's result; otherwise
                        // it goes to the player's inventory. For example, clicking with a single
                        // charm while another charm sits in the slot leaves the other charm in the
                        // hand.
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
		
		// Reached when canEquip refuses or no slot qualifies; the held stack is returned as it
		// was.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.COMMON;
    }

	@Override
	public String func_77667_c(ItemStack stack)
    {
        // Appends the value of stack.func_77952_i() after a dot, so each value gets its own
        // translation key.
        return this.func_77658_a() + "." + stack.func_77952_i();
    }


    private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Creates the compound when missing, so even the getters below attach an empty compound to a
	 * stack that had none.
	 */
	public static NBTTagCompound getNBT(ItemStack stack)
	{
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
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
		// A tag named "ench", in any letter case, is never written.
		if (!tag.equalsIgnoreCase("ench")) getNBT(stack).func_74782_a(tag, cmp);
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
	 * An empty stack reports every tag as absent.
	 */
	public static boolean verifyExistance(ItemStack stack, String tag)
	{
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
	 * When the tag is absent, returns null if nullifyOnFail is set, otherwise a fresh compound
	 * that is not attached to the stack.
	 */
	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : (nullifyOnFail ? null : new NBTTagCompound());
	}

	public static String getString(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	/**
	 * objtype is passed on as the NBT element type of the list. An absent tag yields null or a
	 * detached empty list, the same way as getCompound.
	 */
	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : (nullifyOnFail ? null : new NBTTagList());
	}

	/**
	 * A stored most-significant half of 0 counts as no UUID yet. UUID.randomUUID sets version bits
	 * in that half, so it is never 0, and the recursive call then reads the stored pair and stops.
	 * Keeping the UUID on the stack keeps the modifier ids stable across calls and saves.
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
		// Changes attributes only where field_72995_K is false. The modifier map is rebuilt the
		// same way as in onUnequipped, so both calls use the same UUID and names.
		if (!player.field_70170_p.field_72995_K)
		{
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		// Removal has no vampire check, so modifiers come off whoever unequips the charm.
		if (!player.field_70170_p.field_72995_K)
		{
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111148_a(attributes);
		}
	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// Applies modifiers only to vampires on the side where field_72995_K is false. Recording
		// the wearer's hashCode here keeps onWornTick from applying them again on the next tick.
		if(player!=null)
		{
			if (!player.field_70170_p.field_72995_K && VampirismHelper.isVampire(player))
			{
				onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}
	}

    /**
     * The second parameter is ignored, and an empty stack adds nothing. Both modifiers use
     * operation 1, which scales from the attribute's base value: a base dig speed of 1.0 gains
     * 0.15, and a base sun damage of 1.0 loses 0.4. Both share one UUID but sit on different
     * attributes.
     */
    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
		if (stack.func_190926_b()) {
			return;
		}
		attributes.put(PotionCoreAttributes.DIG_SPEED.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "DIGSPEED", 0.15f , 1).func_111168_a(false));
		attributes.put(VReference.sunDamage.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "SUNDAMAGE", -0.4f , 1).func_111168_a(false));
	}

    @Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// Re-apply the modifiers when the charm is worn by a different player instance
		if (getLastPlayerHashcode(stack) != player.hashCode())
		{
			if(VampirismHelper.isVampire(player))
			{
				onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}
		

		// The effect is given again every tick with duration 150 and amplifier 4, so it stays
		// renewed for as long as a hunter wears the charm.
		if(VampirismHelper.isHunter(player))
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t,150,4));
		}

	}

	/**
	 * Returns 0 when no hashCode has been stored.
	 */
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}
}
