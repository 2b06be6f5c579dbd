/*
 * An accessory item worn in the Baubles amulet slot that raises the wearer's movement speed by
 * 10%. Right-clicking moves one copy from the held stack into the first usable bauble slot and
 * hands any item it replaces back to the player. On the server, equipping or loading adds one
 * speed modifier and unequipping removes it; the modifier's UUID is kept in the stack's NBT so
 * that adding and removing refer to the same modifier. A per-tick check compares a stored hash of
 * the wearer and re-applies the modifier when it differs. The static helpers read and write typed
 * NBT values, creating the tag on demand and falling back to caller-given defaults when a key is
 * absent.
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

public class CoffeeGumPack extends BaublesExtender implements IBauble, IRenderBauble{
    
    public CoffeeGumPack(String name) {
        
        // The translation key and the registry name both come from the one name argument, and the
        // max stack size of 1 keeps the item from stacking.
        func_77655_b(name);
		setRegistryName(name);
		
		func_77637_a(TorvaLix.ACCESSORYTAB);
		func_77625_d(1);
        
        ItemInit.ITEMS.add(this);
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// The client-side player singleton is read here, so the tooltip is only built while a
		// local player exists.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(player != null) {
			tooltip.add(TextFormatting.GOLD.toString() + "Tier 2 Accessory");
			tooltip.add(TextFormatting.BLUE + "+10% Movement Speed");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			// The lines from the superclass and the flavour text are only added while Shift is
			// held.
			if (GuiScreen.func_146272_n()) {
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				tooltip.add(TextFormatting.LIGHT_PURPLE + "A food beloved by a certain breed of dog. Coincidentally, "
						+ "humans enjoy this snack too, and the caffeine gives quite a jolt.");
				tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
			}
		}	
	}

	/**
	 * Returning true makes the enchantment glint show on every stack of this item.
	 */
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
		return TextFormatting.BLUE + super.func_77653_i(stack);
    }
	
	 @Override
	    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	    {
	        // Only a single stack, with metadata 0, is listed, and only in tabs this item belongs
	        // to.
	        if (this.func_194125_a(tab))
	        {
                list.add(new ItemStack(this, 1, 0));
	        }
	    }

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.AMULET;
	}

	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// A one-item copy is equipped, so the held stack can be shrunk separately below.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);

		if (canEquip(toEquip, player)) {
			// The client reports success without touching the inventory, and the swap itself runs
			// only on the server.
			if (world.field_72995_K) return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

			for (int i = 0; i < baubles.getSlots(); i++) {
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);

					// The first slot that accepts the item and is either empty or holds an item
					// that allows unequipping wins. Any occupant is cast to IBauble.
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						// The slot is cleared first and then given the copy, so it never holds
						// both items.
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);

						stack.func_190918_g(1);
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							// If the hand is now empty, the old item is returned as the result and
							// lands in the hand. For example, using the only pack while wearing
							// another amulet leaves that amulet in the hand.
							if (stack.func_190926_b()) {
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							}

							// Otherwise the old item goes through Forge's helper, which inserts it
							// into the inventory and drops whatever does not fit.
							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}
						
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}

		// PASS is returned when equipping is refused or when no slot qualifies.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}
	
	 @Override
	public String func_77667_c(ItemStack stack) {
		// The metadata is appended to the key, so damage 0 gives the item key followed by ".0".
		return func_77658_a() + "." + stack.func_77952_i();
	}

	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
	}
	
	
	 /**
	  * NBT key under which onEquipped and onWornTick record the wearer's hashCode.
	  */
	 private static final String TAG_HASHCODE = "playerHashcode";
	 
	 private static final int[] EMPTY_INT_ARRAY = new int[0];
	    
		/**
		 * The compound is created and attached if it is missing, so every setter, and every getter
		 * on a non-empty stack, leaves the stack with a tag.
		 */
		public static NBTTagCompound getNBT(ItemStack stack) {
			if(!stack.func_77942_o())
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
		
		public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) { // The "ench" tag is never overwritten here.
			// The comparison ignores case, so "ENCH" is skipped as well, and the call then does
			// nothing at all.
			if(!tag.equalsIgnoreCase("ench"))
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
		
		public static boolean verifyExistance(ItemStack stack, String tag) {
			// An empty stack returns false before getNBT is reached, so no tag is added to it.
			return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
		}
		
		public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
		}
		
		public static byte getByte(ItemStack stack, String tag, byte defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
		}
		
		public static short getShort(ItemStack stack, String tag, short defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
		}
		
		public static int getInt(ItemStack stack, String tag, int defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
		}
		
		public static int[] getIntArray(ItemStack stack, String tag) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
		}
		
		public static long getLong(ItemStack stack, String tag, long defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
		}
	    
		public static float getFloat(ItemStack stack, String tag, float defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
		}
	    
		public static double getDouble(ItemStack stack, String tag, double defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
		}
		
		public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
			// On a miss, nullifyOnFail picks between null and a new compound that is not attached
			// to the stack.
			return verifyExistance(stack,tag) ? getNBT(stack).func_74775_l(tag) : (nullifyOnFail ? null : new NBTTagCompound());
		}
	    
		public static String getString(ItemStack stack, String tag, String defaultExpected) {
			return verifyExistance(stack,tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
		}
		
		public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
			// objtype is the NBT element type id that the stored list is read as.
			return verifyExistance(stack,tag) ? getNBT(stack).func_150295_c(tag, objtype) : (nullifyOnFail ? null : new NBTTagList());
		}
		
		
		
		
		
		
		
		
		
		
		
		
		
		
		private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
		private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";


		public static UUID getBaubleUUID(ItemStack stack) {
			// A high half of 0 is treated as "no UUID stored yet".
			long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);

			if (most == 0) {
				// randomUUID sets version bits in the high half, so the stored value is never 0
				// and the recursive call reads it back and returns.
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
			if (!player.field_70170_p.field_72995_K) {
				Multimap<String, AttributeModifier> attributes = HashMultimap.create();
				// The modifier map is keyed by attribute name, and applying it adds the speed
				// modifier to the entity's attribute map.
				fillModifiers(attributes, stack, stack);
				player.func_110140_aT().func_111147_b(attributes);
			}
		}

		@Override
		public void onUnequipped(ItemStack stack, EntityLivingBase player) {
			if (!player.field_70170_p.field_72995_K) {
				Multimap<String, AttributeModifier> attributes = HashMultimap.create();
				// The UUID comes from the stack, so this rebuilds the same modifier that equipping
				// added, and removal finds it.
				fillModifiers(attributes, stack, stack);
				player.func_110140_aT().func_111148_a(attributes);
			}
		}

		@Override
		public void onEquipped(ItemStack stack, EntityLivingBase player) {
			if (player != null && !player.field_70170_p.field_72995_K) {
				onEquippedOrLoadedIntoWorld(stack, player);
				// The hash is recorded so that the next onWornTick does not apply the modifier a
				// second time.
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}

		private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
			if (stack.func_190926_b())
				return;

				
			// Operation 1 adds 0.1 times the base value. With a player's base movement speed of
			// 0.1, this gives 0.1 + 0.01 = 0.11. The modifier is marked as not saved with the
			// entity, so after a reload it has to be re-applied.
			attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
					new AttributeModifier(getBaubleUUID(stack), "SPEED", 0.1F, 1).func_111168_a(false));
		}	

		// Reapplies the modifiers whenever the wearing entity instance changes.
		@Override
		public void onWornTick(ItemStack stack, EntityLivingBase player) {
			// A new entity object, for example after a respawn or a world load, usually has a
			// different hashCode. A missing tag reads as 0, which also differs from most hashes.
			if (getLastPlayerHashcode(stack) != player.hashCode()) {
				onEquippedOrLoadedIntoWorld(stack, player);
				setLastPlayerHashcode(stack, player.hashCode());
			}
		}	

		public static int getLastPlayerHashcode(ItemStack stack) {
			// The stored hash defaults to 0 when no wearer has been recorded.
			return getInt(stack, TAG_HASHCODE, 0);
		}

		public static void setLastPlayerHashcode(ItemStack stack, int hash) {
			setInt(stack, TAG_HASHCODE, hash);
		}  
    }
