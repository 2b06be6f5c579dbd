/*
 * An amulet bauble that, while worn, adds five attribute modifiers to its wearer: 25% of base for
 * movement speed, attack damage and attack speed, a flat +5 jump height and a flat -0.25 damage
 * resistance. Right-clicking it equips a one-item copy into the first Baubles slot that accepts
 * it, handing back any displaced bauble. Every modifier carries one UUID kept in the stack's NBT,
 * so onUnequipped removes exactly what onEquippedOrLoadedIntoWorld added. A stored wearer hash
 * lets onWornTick apply the modifiers again when the stack is worn by an entity whose hashCode
 * differs from the stored one. Static helpers read and write that NBT, creating the compound on
 * demand.
 */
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

public class EsidisiBrain extends BaublesExtender implements IBauble, IRenderBauble {
	
	
	/**
	 * Holds the wearer's hashCode from the last apply, so onWornTick can tell when the modifiers
	 * must be applied again.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	
	/**
	 * The two halves of the shared modifier UUID, stored as longs because NBT has no UUID type
	 * here.
	 */
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	/**
	 * Every instance adds itself to ItemInit.ITEMS, so each construction yields one more
	 * registered item.
	 */
	public EsidisiBrain(String name)
    {	
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(TorvaLix.ACCESSORYTAB);
        func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{

		// Adds no lines at all while no client player exists.
		if (Minecraft.func_71410_x().field_71439_g == null) return;
		
		{
		// These lines describe the modifiers built in fillModifiers.
		tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Tier 5 Accessory");
		tooltip.add(TextFormatting.BLUE + "+25% Attack Damage");
		tooltip.add(TextFormatting.BLUE + "+25% Attack Speed");
		tooltip.add(TextFormatting.BLUE + "+25% Movement Speed");
		tooltip.add(TextFormatting.BLUE + "+5 Jump Boost");
		tooltip.add(TextFormatting.RED + "-25% Damage Resistance");
		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			// The parent's tooltip and the lore lines appear only while Shift is held, as the hint
			// line above says.
			if (GuiScreen.func_146272_n()) {
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			tooltip.add(TextFormatting.LIGHT_PURPLE + "The brain of an ancient pillar man.");
			tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
		}
		}
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
    {
    	return true;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack)
    {
        // Prefixes the parent's display name with blue formatting.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }

    /**
     * Offers a single stack with metadata 0, and only in a tab this item belongs to.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list){
        if( this.func_194125_a(tab))
        {
            list.add(new ItemStack(this, 1, 0));
        }
    }
    
	/**
	 * Baubles checks this type when deciding which slots accept the item in the right-click equip
	 * loop.
	 */
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.AMULET;
	}

	
	@SuppressWarnings("deprecation")
	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// A copy with count 1 is equipped, so the held stack is changed only by the explicit
		// shrink further down.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);

		if (this.canEquip(toEquip, player)) {
			// The client reports success without touching slots; the server performs the actual
			// swap.
			if (world.field_72995_K)
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// The loop returns at the first slot that accepts the item and is either empty or
			// holds a bauble willing to be unequipped, so later slots are never considered.
			for (int i = 0; i < baubles.getSlots(); i++) {
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						// The held stack loses one item here; with the single-item stack size set
						// in the constructor it becomes empty.
						stack.func_190918_g(1);

						// A displaced bauble gets its own onUnequipped call so its modifiers are
						// removed before it goes back to the player.
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							// When the hand is empty, the displaced item becomes the hand's result
							// instead of being inserted into the inventory.
							if (stack.func_190926_b())
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot); //save a call to the inventory
							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		// Reached when canEquip refuses or no slot qualifies, leaving the held stack unchanged.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}


	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

	/**
	 * Appends the metadata to the base name, so the creative-tab stack yields "<base>.0".
	 */
	@Override
	public String func_77667_c(ItemStack stack) {
		return this.func_77658_a() + "."  + stack.func_77952_i();
	}


    /**
     * Draws nothing on the player.
     */
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType render, float partialTicks) {
    }

	
	// HELPERS
	
		private static final int[] EMPTY_INT_ARRAY = new int[0];
		
		// BASIC NBT ---------------------------------------------------------------------------------------
		
		public static NBTTagCompound getNBT(ItemStack stack) {
			// Reads go through here too, so even a getter leaves an empty compound on a stack that
			// had none.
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
		/**
		 * A key equal to "ench" in any letter case is silently ignored.
		 */
		public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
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
		 * An empty stack always counts as missing, so every getter returns its default for it.
		 */
		public static boolean verifyExistance(ItemStack stack, String tag) {
			return (!stack.func_190926_b()) && getNBT(stack).func_74764_b(tag);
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
		/**
		 * On a miss, a shared zero-length array is returned instead of null.
		 */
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
		 * nullifyOnFail picks null or a fresh empty compound when the key is missing.
		 */
		public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
		}
		public static String getString(ItemStack stack, String tag, String defaultExpected) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
		}
		/**
		 * objtype is the NBT element type id the list must hold; it is passed straight to the
		 * read.
		 */
		public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
			return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
		}
		
		
		/**
		 * The UUID is created lazily: a stored most-significant half of 0 counts as absent. For a
		 * new stack the first read gets 0, a random UUID is saved in both halves, and the
		 * recursive call then reads it back, so later calls return the same value.
		 */
		public static UUID getBaubleUUID(ItemStack stack) {
			
			long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0L);
			if(most == 0) {
				UUID uuid = UUID.randomUUID();
				setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
				setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
				return getBaubleUUID(stack);
			}
			
			long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0L);
			return new UUID(most, least);
		}
		
		
		@Override
		public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
			// Only the server side changes attributes; the modifiers are rebuilt from the stack
			// each time rather than cached.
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
				// Rebuilding gives the same UUID from NBT, which is what lets the removal match
				// the modifiers added earlier.
				fillModifiers(attributes, stack, stack);
				player.func_110140_aT().func_111148_a(attributes);
			}
		}
		
		@Override
		public void onEquipped(ItemStack stack, EntityLivingBase player) {
			// Recording the wearer's hash here stops onWornTick from applying the modifiers again
			// on the next tick.
			if(player != null && !player.field_70170_p.field_72995_K) {
				onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}

		/**
		 * The second parameter is ignored; all values come from the third. All five modifiers
		 * share one UUID but target different attributes.
		 */
		private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
			
			if(stack.func_190926_b())
				return;
		
			// Operation 1 adds amount times the base value, so a base of 4.0 gains 1.0 from 0.25.
			attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack),
					"SPEED", 0.25, 1).func_111168_a(false));
			attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack),
					"ATKDMG", 0.25, 1).func_111168_a(false));
			attributes.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(getBaubleUUID(stack),
					"ATKSPEED", 0.25, 1).func_111168_a(false));

			// Operation 0 adds the amount directly: +5 jump height and -0.25 damage resistance.
			attributes.put(PotionCoreAttributes.JUMP_HEIGHT.func_111108_a(), new AttributeModifier(getBaubleUUID(stack),
					"JMPBOOST", 5D, 0).func_111168_a(false));
			attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack),
					"DMGRESISTANCE", -0.25D, 0).func_111168_a(false));
		}
		
		@Override
		public void onWornTick(ItemStack stack, EntityLivingBase player) {
			
			// A stack loaded with no stored hash reads 0 here, so its modifiers are applied on the
			// first worn tick unless the wearer's hash is also 0. There is no side check here, but
			// onEquippedOrLoadedIntoWorld still skips the client.
			if(getLastPlayerHashcode(stack) != player.hashCode()) {
				onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}
		
		/**
		 * Returns 0 when no hash has been stored yet.
		 */
		public static int getLastPlayerHashcode(ItemStack stack) {
			return getInt(stack, TAG_HASHCODE, 0);
		}
		
		public static void setLastPlayerHashcode(ItemStack stack, int hash) {
			setInt(stack, TAG_HASHCODE, hash);
		}
		
		
}
