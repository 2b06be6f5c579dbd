/*
 * Defines a worn accessory, limited to one per stack, that occupies an amulet baubles slot and
 * raises its wearer's attack damage. It also carries static helpers that read and write a stack's
 * NBT compound. A right-click copies one item from the hand into the first baubles slot that
 * accepts it, swapping out a removable occupant. The damage modifier's UUID is created lazily and
 * kept in the stack's NBT, so the modifier built when equipping matches the one built when
 * unequipping. On equip, the server applies the modifier and records the wearer's hashCode. Each
 * worn tick reapplies the modifier whenever that hashCode no longer matches.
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
import net.minecraft.client.entity.EntityPlayerSP;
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

public class SpeedWagonHat extends BaublesExtender implements IBauble, IRenderBauble
{	

	/**
	 * NBT key for the hashCode of the entity the modifier was last applied to, compared on every
	 * worn tick.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	/**
	 * The random UUID is stored as two longs under this key and the next, and a zero high half
	 * means no UUID has been stored yet.
	 */
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	   
	
	public SpeedWagonHat(String name){
		
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.ACCESSORYTAB);
		this.func_77625_d(1);
		
		// Every construction appends to the shared ItemInit.ITEMS list, so building this item
		// twice gives two entries.
		ItemInit.ITEMS.add(this);
		
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g; // grab reference to current Player instance
		
		
		// With no client player, this method adds nothing, not even the parent's lines.
		if(player != null){
			
			tooltip.add(TextFormatting.GOLD.toString() + "Tier 1 Accessory");
			tooltip.add(TextFormatting.BLUE + "+5% Attack Damage");
			tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
			
			// The three fixed lines always come first; the parent's lines and the lore lines
			// follow only when this check passes.
			if(GuiScreen.func_146272_n()) {
				
				super.func_77624_a(stack, worldIn, tooltip, flagIn);
				
				
				tooltip.add(TextFormatting.LIGHT_PURPLE + "The hat of a thug in Ogre Street. It hides blades which allow it to become a dangerous tool.");
				tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
				
			}
			
			
	}
	
	
}
	/**
	 * Answers true for every stack, whatever its contents.
	 */
	@Override
    public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
        // The blue formatting code is placed ahead of whatever name the parent returns.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }
	
	/**
	 * Only damage value 0 is listed, so with func_77667_c the listed stack's name key ends in ".0".
	 */
	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
    {
            if (this.func_194125_a(tab))
            {
                    list.add(new ItemStack(this, 1, 0));
            }
    }
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		// Reports the amulet type for every stack, and the baubles handler uses that type to
		// decide which slots accept it.
		return BaubleType.AMULET;

	}
	
	@Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {

        ItemStack held = player.func_184586_b(hand);
        ItemStack toEquip = held.func_77946_l(); // create copy of held stack
        toEquip.func_190920_e(1); // set size to 1

        // canEquip runs on both sides, so the client can report success for a stack that the
        // server then places.
        if (this.canEquip(toEquip, player)) { // check if can equip

            // The client returns SUCCESS with the held stack untouched; only the server path below
            // changes slots and counts.
            if (world.field_72995_K) { // don't equip unless on server
                return ActionResult.newResult(EnumActionResult.SUCCESS, held);
            }
			
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			
            // The first slot that accepts the item and is empty, or whose occupant agrees to
            // unequip, wins; later slots are never tried. A non-empty occupant is cast to IBauble
            // without a check.
            for (int i = 0; i < baubles.getSlots(); i++) { // cycle through slots

                if (baubles.isItemValidForSlot(i, toEquip, player)) { // check whether the item fits this slot

                    ItemStack stackInSlot = baubles.getStackInSlot(i);

                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        
						baubles.setStackInSlot(i, ItemStack.field_190927_a); // clear slot so no unequipping issues appear
                        baubles.setStackInSlot(i, toEquip); // set stack in empty slot

                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        held.func_190918_g(1); // shrink stack because one has been "converted" to a bauble

                        // An occupant that was displaced gets its unequip hook only after the new
                        // item's onEquipped has run.
                        if (!stackInSlot.func_190926_b()) {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);

                            // If the hand is now empty, the displaced item goes straight back as
                            // the hand's result. For example, right-clicking with a single hat
                            // while another is worn leaves the old one in hand. Otherwise it is
                            // handed to the player through ItemHandlerHelper.
                            if (held.func_190926_b()) {
                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
                            }

                            ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                        }

                        return ActionResult.newResult(EnumActionResult.SUCCESS, held);
                    }

                }
            }
        }

        // PASS is returned when canEquip fails or no slot takes the item, and the held stack is
        // left unchanged.
        return ActionResult.newResult(EnumActionResult.PASS, held);
    }
	
	@Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.COMMON;
    }
	
	@Override
    public String func_77667_c(ItemStack stack)
    {
        // Appends the stack's damage value to the base key, so a base of "k" and damage 0 gives
        // "k.0".
        return this.func_77658_a() + "." + stack.func_77952_i();
    }

	/**
	 * Draws nothing extra on the player for any render type.
	 */
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {

	}
	
	/**
	 * A single shared zero-length array that getIntArray returns whenever the tag is absent.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Attaches an empty compound when the stack has none. Because verifyExistance calls this,
	 * every getter also gives a tag-less, non-empty stack an empty compound, even when it only
	 * reads.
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
	    // The key "ench", in any letter case, is silently ignored, and the stack's existing value
	    // is kept.
	    if (tag.equalsIgnoreCase("ench")) return;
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
		// Empty stacks report false, and thanks to short-circuiting getNBT is never reached for
		// them.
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

	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
		// When the tag is missing, this returns null if nullifyOnFail is set, or otherwise a fresh
		// compound that is not attached to the stack.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}

	public static String getString(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		// objtype is the NBT element type id that the list lookup filters on. On a miss the result
		// is null or a detached empty list, by the same rule as getCompound.
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}
	
	public static UUID getBaubleUUID(ItemStack stack) {
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0L);
		// A zero high half counts as no UUID. A new random UUID is stored in both halves, and the
		// recursive call reads it back. A generated high half of zero would be replaced again, so
		// the recursion stops only once a nonzero half is stored.
		if (most == 0L) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			return getBaubleUUID(stack); // rerun "recursively"
		}

		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0L);
		return new UUID(most, least);
	}

	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {

		// Only the server side builds the modifier map and adds it to the entity's attribute map.
		if (!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111147_b(attributes);
		}
	}

	@Override
	public void onUnequipped(ItemStack stack, EntityLivingBase player) {
		// The UUID comes from the same stack NBT that was used on equip, so the modifier removed
		// here is the one that was added.
		if (!player.field_70170_p.field_72995_K) {
			Multimap<String, AttributeModifier> attributes = HashMultimap.create();
			fillModifiers(attributes, stack, stack);
			player.func_110140_aT().func_111148_a(attributes);
		}
	}

	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// The hashCode is recorded after the modifier is applied, so the next worn tick sees a
		// match and does not apply it again.
		if (player != null && !player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);
			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {

		// An empty stack contributes no modifier, so both apply and remove do nothing for it.
		if (stack.func_190926_b()) return;

         	// The operation value 1 scales the attribute's base, so a base attack damage of 1.0
         	// gains 0.05. This first call on a stack also creates and stores its UUID.
         	attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATKDMG", 0.05F, 1).func_111168_a(false));

	}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// reapply the modifiers when the wearer's entity instance has changed
		if (getLastPlayerHashcode(stack) != player.hashCode()) {
			// Differs whenever the stored value came from another entity object. A stack without
			// the tag reads as 0, so its first tick reapplies unless the wearer's hashCode is 0.
			onEquippedOrLoadedIntoWorld(stack, player);

			setLastPlayerHashcode(stack, player.hashCode());
		}
	}

	public static int getLastPlayerHashcode(ItemStack stack)
	{
		// Returns 0 when the tag is missing; reading also attaches an empty compound to a tag-less
		// stack.
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash)
	{
		setInt(stack, TAG_HASHCODE, hash);
	}
}
