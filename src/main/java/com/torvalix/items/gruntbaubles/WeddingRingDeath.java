/*
 * An amulet-slot bauble that gives its wearer knockback resistance through an attribute modifier
 * whose UUID is stored in the stack's NBT, so the same modifier can be rebuilt and removed later.
 * Right-clicking equips one copy into the first usable baubles slot and hands back whatever was
 * displaced. Equip and unequip add or remove the modifier on the server, while the worn tick
 * reapplies it when the wearer's hashCode differs from the one last saved on the stack. Static NBT
 * helpers read and write the stack's tag, creating an empty tag on demand.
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

public class WeddingRingDeath extends BaublesExtender implements IBauble, IRenderBauble {
	/**
	 * NBT keys: the wearer's hashCode from the last apply, and the two halves of the modifier
	 * UUID.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";


	/**
	 * Each construction adds the instance to ItemInit.ITEMS; the 1 passed to func_77625_d caps the
	 * stack size.
	 */
	public WeddingRingDeath(String name){
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.ACCESSORYTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
		// Adds nothing while there is no client player; the lore and the superclass lines appear
		// only while shift is held.
		if(Minecraft.func_71410_x().field_71439_g != null){
			tooltip.add(TextFormatting.GOLD.toString() + "Tier 2 Accessory");
			tooltip.add(TextFormatting.BLUE + "+60% Knockback Resistance");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			if(GuiScreen.func_146272_n()){
				super.func_77624_a(stack, worldIn, tooltip, flagIn);			
				tooltip.add(TextFormatting.LIGHT_PURPLE + "Like a contract, the ring ensures a fated battle will take place, releasing poison if it is escaped. There is no backing away.");
				tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
			}
		}
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack){
	       // Returns true for every stack, whatever its contents.
	       return true;
	    }
	
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack){
        // Prefixes the inherited name with the blue formatting code.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list){
		// Offers a single variant with damage 0 in matching tabs.
		if (this.func_194125_a(tab)) {
           list.add(new ItemStack(this, 1, 0));
        }
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack){
		return BaubleType.AMULET;
	}
	
	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand){
		// The copy cut to a count of 1 is what goes into the slot, so the held stack can be shrunk
		// on its own.
		ItemStack stack = player.func_184586_b(hand);
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		if(canEquip(toEquip, player)){
			// The client reports success without touching slots; the server performs the equip.
			if(world.field_72995_K)
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// Slots are scanned in order, and the first valid slot that is empty or whose occupant
			// allows unequipping is used.
			for(int i = 0; i < baubles.getSlots(); i++){
				if(baubles.isItemValidForSlot(i, toEquip, player)){
					ItemStack stackInSlot = baubles.getStackInSlot(i);
				
					// A non-empty occupant is cast to IBauble before canUnequip is asked.
					if(stackInSlot.func_190926_b() || ((IBauble)stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)){
							// The slot is emptied before the new stack is set.
							baubles.setStackInSlot(i, ItemStack.field_190927_a);
							baubles.setStackInSlot(i, toEquip);
							((IBauble)toEquip.func_77973_b()).onEquipped(toEquip, player);
							// Exactly one item leaves the hand for each equip.
							stack.func_190918_g(1);
					
							if(!stackInSlot.func_190926_b()) {
								((IBauble)stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
								// When the hand is now empty, the displaced bauble becomes the
								// hand's result; holding one ring over a worn amulet leaves that
								// amulet in the hand. Otherwise it goes to the inventory.
								if(stack.func_190926_b()) {
									return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
								}
								ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
							}
					
							return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
						}
					}
				}
			}
		
		// Reached when canEquip refuses or no slot qualifies.
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack){
		return EnumRarity.COMMON;
	}
	
	@Override
	public String func_77667_c(ItemStack stack){
        // Appends the damage value, so a damage-0 stack yields the base name followed by ".0".
        return this.func_77658_a() + "." + stack.func_77952_i();
    }
	
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks){}
	
	/**
	 * getIntArray returns this one shared instance whenever the tag is absent.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];
    /**
     * Reading through these helpers also attaches an empty tag to a stack that had none.
     */
    public static NBTTagCompound getNBT(ItemStack stack){
        if(!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());

        return stack.func_77978_p();
    }

    public static void setBoolean(ItemStack stack, String tag, boolean b){
        getNBT(stack).func_74757_a(tag, b);
    }

    public static void setByte(ItemStack stack, String tag, byte b){
        getNBT(stack).func_74774_a(tag, b);
    }

    public static void setShort(ItemStack stack, String tag, short s){
        getNBT(stack).func_74777_a(tag, s);
    }

    public static void setInt(ItemStack stack, String tag, int i){
        getNBT(stack).func_74768_a(tag, i);
    }

    public static void setIntArray(ItemStack stack, String tag, int[] i){
        getNBT(stack).func_74783_a(tag, i);
    }

    public static void setLong(ItemStack stack, String tag, long l){
        getNBT(stack).func_74772_a(tag, l);
    }

    public static void setFloat(ItemStack stack, String tag, float f){
        getNBT(stack).func_74776_a(tag, f);
    }

    public static void setDouble(ItemStack stack, String tag, double d){
        getNBT(stack).func_74780_a(tag, d);
    }

    public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp){
        // Silently ignores the key "ench" in any letter case.
        if(!tag.equalsIgnoreCase("ench"))
            getNBT(stack).func_74782_a(tag, cmp);
    }

    public static void setString(ItemStack stack, String tag, String s){
        getNBT(stack).func_74778_a(tag, s);
    }

    public static void setList(ItemStack stack, String tag, NBTTagList list){
        getNBT(stack).func_74782_a(tag, list);
    }
    
    public static void removeEntry(ItemStack stack, String tag){
    	getNBT(stack).func_82580_o(tag);
    }

    public static boolean verifyExistance(ItemStack stack, String tag){
        // Short-circuits on an empty stack, so its NBT is neither read nor created.
        return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
    }

    public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
    }

    public static byte getByte(ItemStack stack, String tag, byte defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
    }

    public static short getShort(ItemStack stack, String tag, short defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
    }

    public static int getInt(ItemStack stack, String tag, int defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
    }

    public static int[] getIntArray(ItemStack stack, String tag){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
    }

    public static long getLong(ItemStack stack, String tag, long defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
    }

    public static float getFloat(ItemStack stack, String tag, float defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
    }

    public static double getDouble(ItemStack stack, String tag, double defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
    }

    public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullIfFail){
        // A missing key yields null when nullIfFail is true, otherwise a fresh, unattached
        // compound.
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullIfFail ? null : new NBTTagCompound();
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected){
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }

    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullIfFail){
        // Same fallback as getCompound; objtype is the element type passed to the list lookup.
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullIfFail ? null : new NBTTagList();
    }
    
	/**
	 * A stored high half of 0 counts as unset: a random UUID is written and the method recurses
	 * once to read both halves back, so later calls return the same UUID.
	 */
	public static UUID getBaubleUUID(ItemStack stack){
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
		if(most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			return getBaubleUUID(stack);
		}
		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
		return new UUID(most, least);
		
	}
	
	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player){
		// Applies only on the server, building a fresh multimap from this stack each time.
		if(!player.field_70170_p.field_72995_K){
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player){
		// Rebuilds the same modifier with the stack's UUID so the removal matches what was
		// applied.
		if(!player.field_70170_p.field_72995_K){
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111148_a(attributes);
		}
	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// Saves the wearer's hashCode right after applying, so the next worn tick sees a match and
		// does not reapply.
		if(player != null && !player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	/**
	 * Only the third parameter is read; both callers pass the same stack twice.
	 */
	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack){
		if(stack.func_190926_b())
			return;
		
		// Operation 0 adds 0.6 to the base of 0, the +60% named in the tooltip. The UUID comes
		// from the stack, so the removal in onUnequipped rebuilds the same modifier and finds the
		// one added here.
		attributes.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "KNOCKBACKRESISTANCE", 0.6F,0).func_111168_a(false));
	}
	
	// Reapplies the modifiers when the ring is worn by a different player instance (e.g. after respawn or relog)
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player){
		// A stack with no saved hashCode reads 0, so a first tick on any wearer whose hashCode is
		// not 0 applies the modifier.
		if(getLastPlayerHashcode(stack) != player.hashCode()) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}
	
	/**
	 * Defaults to 0 when the tag is absent.
	 */
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		// Overwrites any earlier value under the same key.
		setInt(stack, TAG_HASHCODE, hash);
	}
}
