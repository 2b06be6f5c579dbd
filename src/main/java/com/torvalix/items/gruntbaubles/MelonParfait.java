/*
 * Defines an amulet accessory that raises the wearer's maximum health by 10 through an attribute
 * modifier tied to a UUID stored on the stack. Using the item places a one-item copy into the
 * first baubles slot that accepts it, and any bauble it replaces goes back to the hand or to the
 * player. On the server, equipping or loading applies the modifier, and unequipping removes the
 * same modifier and adds a short potion effect. A stored hash of the last wearer lets the per-tick
 * hook apply the modifier again when the wearing entity changes. Static helpers read and write
 * typed NBT values with defaults, creating the stack's compound when it is missing.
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

public class MelonParfait extends BaublesExtender implements IBauble, IRenderBauble
{	
	/**
	 * The same name is used for both naming calls, and the item adds itself to ItemInit.ITEMS, so
	 * each new instance joins that shared list.
	 */
	public MelonParfait(String name) 
	{				
		super();
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.ACCESSORYTAB);
		this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Returns before adding any line while the client player reference is null, so the tooltip
		// stays empty until a player exists.
		if (Minecraft.func_71410_x().field_71439_g == null) {return;}

		tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Tier 5 Accessory");
		tooltip.add(TextFormatting.BLUE + "+10 Max Health");
        tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");

		// The parent's lines and the flavour text are added only while this check passes, which
		// matches the Shift hint added just above.
		if (GuiScreen.func_146272_n())
		{
			super.func_77624_a(stack, worldIn, tooltip, flagIn);
			
			tooltip.add(TextFormatting.LIGHT_PURPLE + "A drink of superb quality that brings peak performance! Some ingredients include fresh melons, jelly, sherbet, and whipped cream. But don't tell anyone, it's a family secret!");
			tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
		}
	}
	

	@Override
	public boolean func_77636_d(ItemStack stack) 
	{
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(ItemStack stack)
	{
		// Prefixes the parent's display name with blue formatting, so the name shows in blue
		// wherever it is drawn.
		return TextFormatting.BLUE + super.func_77653_i(stack);
	}
	
	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
    {
        // Only tabs that this item reports as its own get an entry, which is a single stack with
        // metadata 0.
        if (this.func_194125_a(tab))
        {
            list.add(new ItemStack(this, 1, 0));
        }
    }
	
	   /**
	    * The slot type reported here is what isItemValidForSlot checks against in the equip loop
	    * below.
	    */
	   @Override
	    public BaubleType getBaubleType(ItemStack itemstack) {
	        return BaubleType.AMULET;
	    }
	    
	    @Override
	    public @Nonnull
	    ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
	    {
	        // The result always carries this held stack unless a swap leaves it empty.
	        ItemStack stack = player.func_184586_b(hand);
	        // A one-item copy goes into the slot. The held stack is only shrunk after a slot has
	        // accepted the copy.
	        ItemStack toEquip = stack.func_77946_l();
	        toEquip.func_190920_e(1);

	        if (canEquip(toEquip, player))
	        {
	            // The client reports success without touching any slot, and the server performs
	            // the actual swap.
	            if (world.field_72995_K)
	                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

	            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
	            // Slots are tried in index order, and the method returns after the first swap, so
	            // at most one slot changes per use.
	            for (int i = 0; i < baublesHandler.getSlots(); i++)
	            {
	                if (baublesHandler.isItemValidForSlot(i, toEquip, player))
	                {
	                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
	                    // An occupied slot is taken only if its bauble agrees to be unequipped,
	                    // and its item is cast to IBauble on that basis.
	                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
	                    {
	                    	baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
							baublesHandler.setStackInSlot(i, toEquip);
	                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
	                        stack.func_190918_g(1);
	                        // The previous bauble gets its unequip callback only after the new one
	                        // is equipped and the held stack has been shrunk.
	                        if(!stackInSlot.func_190926_b())
	                        {
		                        ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot,player);

		                        // When the shrink empties the hand, the replaced bauble becomes
		                        // the returned stack, so it ends up in the hand that was used.
		                        if (stack.func_190926_b())
		                        	return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
		                        
		                        // If the hand still holds items, the replaced bauble is handed to
		                        // the player through the Forge helper instead.
		                        ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
	                        }
	                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	                    }
	                }
	            }
	        }

	        // PASS is returned when canEquip refuses the item or when no slot accepted it, and the
	        // held stack is left unchanged.
	        return ActionResult.newResult(EnumActionResult.PASS, stack);
	    }
	
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.COMMON;
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
	}
	
	 /**
	  * Appends the damage value to the base key, so a stack with metadata 0 yields the base key
	  * followed by ".0".
	  */
	 @Override
	    public String func_77667_c(ItemStack itemStack) {
	        return func_77658_a() + "." + itemStack.func_77952_i();
	    }

	    /**
	     * NBT keys on the stack: the last wearer's hash code and the two halves of the per-stack
	     * modifier UUID.
	     */
	    private static final String TAG_HASHCODE = "playerHashcode";
	    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	    
	    /**
	     * One shared zero-length array is returned by getIntArray whenever the key is absent.
	     */
	    private static final int[] EMPTY_INT_ARRAY = new int[0];
	    
	    /**
	     * Attaches an empty compound when the stack has none, so every setter and getter works on
	     * a real compound; reading a non-empty stack therefore creates its tag as a side effect.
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

	    /**
	     * A key equal to "ench" in any letter case is skipped without a write, so that key can
	     * never be replaced through this method.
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
	     * An empty stack is treated as lacking every key and gets no compound attached; every
	     * typed getter falls back to its default through this check.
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
	     * When the key is absent, nullifyOnFail chooses between null and a fresh compound that is
	     * not attached to the stack.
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
	     * A most-significant half of 0 is read as "no UUID yet", which is also the default getLong
	     * returns for a missing key.
	     */
	    public static UUID getBaubleUUID(ItemStack stack) {
	        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
	        // First call on a fresh stack: a random UUID is generated, both halves are stored, and
	        // the recursive call then reads them back. Later calls return that same pair, so the
	        // modifier UUID stays stable for the stack's lifetime.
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
			// Only the server changes attributes, and the modifier set comes from fillModifiers,
			// so the keys match the ones later removed on unequip.
			if (!player.field_70170_p.field_72995_K) {
				Multimap<String, AttributeModifier> attributes = HashMultimap.create();
		        fillModifiers(attributes, stack, stack);
		        player.func_110140_aT().func_111147_b(attributes);
			}
		}

		@Override
		public void onUnequipped(ItemStack stack, EntityLivingBase player) {
			if (!player.field_70170_p.field_72995_K) {
				Multimap<String, AttributeModifier> attributes = HashMultimap.create();
		        fillModifiers(attributes, stack, stack);
		        // Removal finds the modifiers by the UUID stored on the stack, so it undoes what
		        // onEquippedOrLoadedIntoWorld applied.
		        player.func_110140_aT().func_111148_a(attributes);
				// Adds a 10-tick effect at amplifier 0, marked not ambient and without particles,
				// each time the amulet is taken off on the server.
				player.func_70690_d(new PotionEffect(MobEffects.field_76433_i, 10, 0, false, false));
			}
		}
		
		@Override
	    public void onEquipped(ItemStack stack, EntityLivingBase player) {
	    	// Recording the wearer's hash here means the first onWornTick after equipping finds a
	    	// match and does not apply the modifier twice.
	    	if(player != null && !player.field_70170_p.field_72995_K) {
				onEquippedOrLoadedIntoWorld(stack, player);
	    		setLastPlayerHashcode(stack, player.hashCode());
	    	}
	    }
		
	    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
	        // An empty stack adds nothing, so the apply and remove calls then receive an empty
	        // multimap and change no attribute.
	        if (stack.func_190926_b())
	        	return;
	        // The modifier's UUID is tied to this stack, so the removal on unequip matches what
	        // equipping applied. Operation 0 adds the amount, e.g. a base of 20 health becomes 30.
	        attributes.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "HEALTH", 10, 0).func_111168_a(false));
	    }
	    
	    // Re-applies the modifiers when the wearing entity changes, e.g. after a world reload
	    @Override
		public void onWornTick(ItemStack stack, EntityLivingBase player) {
	    	// A stack with no stored hash reads 0, so the first tick applies the modifiers unless
	    	// the wearer's hashCode is itself 0.
	    	if(getLastPlayerHashcode(stack) != player.hashCode()) {
				onEquippedOrLoadedIntoWorld(stack, player);
	    		setLastPlayerHashcode(stack, player.hashCode());
	    	}
		}
	    
	    /**
	     * Returns 0 when no hash has been stored yet or the stack is empty.
	     */
	    public static int getLastPlayerHashcode(ItemStack stack) {
	        return getInt(stack, TAG_HASHCODE, 0);
	    }
	    
	    public static void setLastPlayerHashcode(ItemStack stack, int hashcode) {
	    	setInt(stack, TAG_HASHCODE, hashcode);
	    }
}
