/*
 * Defines an amulet-slot bauble that, while worn, raises the wearer's magic damage and magic
 * shielding attributes through percentage modifiers. Right-clicking equips a one-item copy into
 * the first bauble slot that accepts it, and gives back or hands over whatever bauble it
 * displaces. The equip, load and unequip hooks all build the same modifier map from a UUID stored
 * in the stack's NBT, so removal targets exactly what was applied. A player hash code also stored
 * on the stack lets the per-tick hook reapply modifiers whenever it no longer matches the wearer.
 * Static helpers read and write typed NBT values with caller-supplied defaults and back both
 * stored values.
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

public class DioDiary extends BaublesExtender implements IBauble, IRenderBauble
{

   public DioDiary(String name) 
   {
	   this.func_77655_b(name); //sets the unlocalized name
	   this.setRegistryName(name); //the registry name is needed too.
	   this.func_77637_a(TorvaLix.ACCESSORYTAB); //this is the creative tab the item will go
	   this.func_77625_d(1); //Sets the max stack size
	   // Every constructed instance is appended to ItemInit.ITEMS, so building a second one with
	   // the same name would add a duplicate entry.
	   ItemInit.ITEMS.add(this); //adding items to the item registry
   }
 
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
    { 	
	
	// Tooltip lines are added only while field_71439_g is non-null. The +100% and +45% shown here
	// mirror the 1.0 and 0.45 amounts in fillModifiers, so changing one means changing the other.
	if (Minecraft.func_71410_x().field_71439_g != null)
        {
            tooltip.add(TextFormatting.GOLD.toString() + TextFormatting.BOLD.toString() + "Tier 5 Accessory");
            tooltip.add(TextFormatting.BLUE + "+100% Magic Damage");
            tooltip.add(TextFormatting.BLUE + "+45% Magic Shield");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");   
        // The superclass tooltip and the lore are appended only when GuiScreen.func_146272_n()
        // returns true, which the line above presents to the player as holding Shift.
        if (GuiScreen.func_146272_n()) {
        	super.func_77624_a(stack, worldIn, tooltip, flagIn);
        	tooltip.add(TextFormatting.LIGHT_PURPLE + "A book detailing a strange ritual."
                    + " It says something about beetles and singularity points, there is also a long detailed revenge plan."
                    + " It can repel and amplify magic power.");
        	tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
                }
             }
        }
    
    @Override
    public boolean func_77636_d(ItemStack stack)
    {
        // Returns true for every stack, whatever its NBT holds.
        return true;
    }

    @Override
   @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
        // Prefixes blue formatting to whatever name the superclass produces, so the name keeps its
        // text but changes colour.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) 
    {
        // Only one stack, with metadata 0, is listed, and only for tabs that func_194125_a
        // accepts.
        if(func_194125_a(tab)) 
        {
            list.add(new ItemStack(this, 1, 0));
        }
    }

    @Override 
    public BaubleType getBaubleType(ItemStack itemstack){
        return BaubleType.AMULET;
    }
    
    @Override
	@Nonnull
	 public  ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) 
    {
		
		ItemStack stack = player.func_184586_b(hand);
		// The copy is trimmed to a count of one, so canEquip and the slot receive a single item
		// while the held stack is reduced separately further down.
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		if(canEquip(toEquip, player)) 
		{
			// Where field_72995_K is true the method reports success without touching any slot;
			// slot contents change only on the other side.
			if(world.field_72995_K)
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			
			// Slots are scanned in index order and the first one that accepts the item and is
			// empty or releasable is used; the rest are never examined.
			for(int i = 0; i < handler.getSlots(); i++) 
			{
				if(handler.isItemValidForSlot(i, toEquip, player)) 
				{
					ItemStack stackInSlot = handler.getStackInSlot(i);
					
					// Any non-empty occupant is cast to IBauble, so this relies on every item in a
					// bauble slot implementing that interface, or a ClassCastException is thrown.
					if(stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) 
					{
						
						handler.setStackInSlot(i, ItemStack.field_190927_a);
						handler.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						// The equipped copy is already in the slot, so the held stack is reduced
						// by one here to account for it.
						stack.func_190918_g(1);
						
						if(!stackInSlot.func_190926_b()) 
						{
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							
							// The constructor caps stacks at 1, so a held stack of one becomes
							// empty here and the displaced bauble is returned as the hand's new
							// contents instead of being given separately.
							if(stack.func_190926_b())
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							
							// Reached only when the held stack still holds items, so the displaced
							// bauble goes to the player via ItemHandlerHelper rather than
							// replacing the hand.
							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
						}
						
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		
		// PASS is returned when canEquip refuses or when no slot both accepts the item and is
		// empty or releasable.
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
        // Appends the stack's metadata to the base key; for a base of "B" and metadata 0 the
        // result is "B.0".
        return func_77658_a() +"." + stack.func_77952_i();
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) 
    {
       
    }
     
  
    /// NBT //// 
 	/**
 	 * Empty int[] that is returned if no int array exists at the given tag key
 	 */
 	private static final int[] EMPTY_INT_ARRAY = new int[0];

 	/**
 	 * @param stack
 	 * @return The compoundtag of the given stack if it has no compound it will be created
 	 */
 	public static NBTTagCompound getNBT(ItemStack stack)
 	{
 		// Because a missing compound is created here, every getter below also attaches an empty
 		// compound to a non-empty stack that had none, even though it only reads.
 		if(!stack.func_77942_o())
 			stack.func_77982_d(new NBTTagCompound());
 		return stack.func_77978_p();
 	}

 	public static void setBoolean(ItemStack stack, String tag, boolean b)
 	{
 		getNBT(stack).func_74757_a(tag, b);
 	}

 	public static void setByte(ItemStack stack, String tag, byte b)
 	{
 		getNBT(stack).func_74774_a(tag, b);
 	}

 	public static void setShort(ItemStack stack, String tag, short s)
 	{
 		getNBT(stack).func_74777_a(tag, s);
 	}

 	public static void setInt(ItemStack stack, String tag, int i)
 	{
 		getNBT(stack).func_74768_a(tag, i);
 	}

 	public static void setIntArray(ItemStack stack, String tag, int[] val)
 	{
 		getNBT(stack).func_74783_a(tag, val);
 	}

 	public static void setLong(ItemStack stack, String tag, long l)
 	{
 		getNBT(stack).func_74772_a(tag, l);
 	}

 	public static void setFloat(ItemStack stack, String tag, float f)
 	{
 		getNBT(stack).func_74776_a(tag, f);
 	}

 	public static void setDouble(ItemStack stack, String tag, double d)
 	{
 		getNBT(stack).func_74780_a(tag, d);
 	}

 	public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp)
 	{
 		// A key of "ench" in any letter case is silently skipped, so this method cannot overwrite
 		// that entry.
 		if(!tag.equalsIgnoreCase("ench"))
 			getNBT(stack).func_74782_a(tag, cmp);
 	}

 	public static void setString(ItemStack stack, String tag, String s)
 	{
 		getNBT(stack).func_74778_a(tag, s);
 	}

 	public static void setList(ItemStack stack, String tag, NBTTagList list)
 	{
 		getNBT(stack).func_74782_a(tag, list);
 	}

 	public static void removeEntry(ItemStack stack, String tag)
 	{
 		getNBT(stack).func_82580_o(tag);
 	}

 	/**
 	 * @param stack
 	 * @param tag
 	 * @return true if the Stack isn't empty and the tag exists in the stacks compound
 	 */
 	public static boolean verifyExistance(ItemStack stack, String tag)
 	{
 		// The empty check runs first, so an empty stack never reaches getNBT and gets no compound
 		// attached.
 		return (!stack.func_190926_b()) && getNBT(stack).func_74764_b(tag);
 	}

 	public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74767_n(tag): defaultExpected;
 	}

 	public static byte getByte(ItemStack stack, String tag, byte defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74771_c(tag): defaultExpected;
 	}

 	public static short getShort(ItemStack stack, String tag, short defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74765_d(tag): defaultExpected;
 	}

 	public static int getInt(ItemStack stack, String tag, int defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74762_e(tag): defaultExpected;
 	}

 	public static int[] getIntArray(ItemStack stack, String tag)
 	{
 		// A missing tag yields the shared zero-length array rather than a new one.
 		return verifyExistance(stack, tag)?getNBT(stack).func_74759_k(tag): EMPTY_INT_ARRAY;
 	}

 	public static long getLong(ItemStack stack, String tag, long defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74763_f(tag): defaultExpected;
 	}

 	public static float getFloat(ItemStack stack, String tag, float defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74760_g(tag): defaultExpected;
 	}

 	public static double getDouble(ItemStack stack, String tag, double defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74769_h(tag): defaultExpected;
 	}

 	public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail)
 	{
 		// When the tag is missing, nullifyOnFail picks between returning null and returning a
 		// fresh compound that is not attached to the stack.
 		return verifyExistance(stack, tag)?getNBT(stack).func_74775_l(tag): (nullifyOnFail ? null: new NBTTagCompound());
 	}

 	public static String getString(ItemStack stack, String tag, String defaultExpected)
 	{
 		return verifyExistance(stack, tag)?getNBT(stack).func_74779_i(tag): defaultExpected;
 	}

 	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail)
 	{
 		// Same missing-tag rule as getCompound: null if nullifyOnFail, otherwise a new list that
 		// is not stored on the stack.
 		return verifyExistance(stack, tag)?getNBT(stack).func_150295_c(tag, objtype): (nullifyOnFail ? null: new NBTTagList());
 	}
 	
 	public static UUID getBaubleUUID(ItemStack stack)
    {
        // A most-significant value of 0 is treated as no stored UUID. In that case a random one is
        // written as two longs and the method calls itself to read them back, so later calls
        // return the same UUID.
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        if (most == 0L)
        {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
            return getBaubleUUID(stack);
        }

        long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
        return new UUID(most, least);
    }
 	
 	/**
     * Called whenever an item is equipped and when loaded into world.
     *
     */
	 @Override
	     public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) 
	     {
	         // Attributes are changed only where field_72995_K is false, so a call on the other
	         // side leaves the map unused.
	         if(!player.field_70170_p.field_72995_K) 
	         {
	             Multimap<String, AttributeModifier> attributes = HashMultimap.create();
	             fillModifiers(attributes, stack, stack);
	             // The map is passed to func_111147_b here, while onUnequipped passes an
	             // identically built map to func_111148_a. Matching depends on both using the UUID
	             // stored on this stack.
	             player.func_110140_aT().func_111147_b(attributes);
	         }
	     }
   
	//     unequipping 
	  
	     @Override
	     public void onUnequipped(ItemStack stack, EntityLivingBase player) 
	     {
	         if(!player.field_70170_p.field_72995_K) {
	             Multimap<String, AttributeModifier> attributes = HashMultimap.create();
	             fillModifiers(attributes, stack, stack);
	             player.func_110140_aT().func_111148_a(attributes);
	         }
	     }

	//         equipping

	     @Override
	     public void onEquipped(ItemStack stack, EntityLivingBase player) 
	     {
	         // Storing the wearer's hash right after applying modifiers stops onWornTick from
	         // applying them a second time on its next run.
	         if (player != null && !player.field_70170_p.field_72995_K)
	         {
	             onEquippedOrLoadedIntoWorld(stack, player);
	             setLastPlayerHashcode(stack, player.hashCode());
	         }
	     }
	//private method

	     private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack)
	     
	     {
	         // An empty stack leaves the map empty, so the apply and remove calls receive nothing.
	         if (stack.func_190926_b()) return;

	         	 // Operation 1 scales the attribute's base value, so 0.45 adds 45% of base, for
	         	 // example 0.45 on a base of 1.0. Both entries share this stack's UUID but sit
	         	 // under different attribute keys.
	         	 attributes.put(PotionCoreAttributes.MAGIC_SHIELDING.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MAGICSHIELD", 0.45f, 1).func_111168_a(false));
	         	 attributes.put(PotionCoreAttributes.MAGIC_DAMAGE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MAGICSHIELD", 1.0, 1).func_111168_a(false));

	     }
	     
	     
	     @Override
	     public void onWornTick(ItemStack stack, EntityLivingBase player) 
	     {
	         // A stack with no stored hash reads 0, so its first worn tick normally differs and
	         // triggers a reapply. The hash is stored on every side, while the reapply itself acts
	         // only where field_72995_K is false.
	         if (getLastPlayerHashcode(stack) != player.hashCode()) 
	         {
	             onEquippedOrLoadedIntoWorld(stack, player);
	             setLastPlayerHashcode(stack, player.hashCode());
	         }
	     }
	     
	     //baubles

	     private static final String TAG_HASHCODE = "playerHashcode";
	     private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	     private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

	     public static int getLastPlayerHashcode(ItemStack stack)
	     {
	         // Returns 0 when the tag is missing or the stack is empty.
	         return getInt(stack, TAG_HASHCODE, 0);
	     }

	     public static void setLastPlayerHashcode(ItemStack stack, int hash)
	     {
	         setInt(stack, TAG_HASHCODE, hash);
	     }
   }
