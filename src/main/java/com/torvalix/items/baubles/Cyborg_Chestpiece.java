/*
 * A wearable body-slot accessory that adds a 5% damage-resistance attribute modifier while worn
 * and can draw a chest model on the player. Using the item equips a one-item copy into the first
 * Baubles slot that accepts it. When func_70093_af() holds, using it instead flips an NBT "render"
 * flag between 0 (drawn) and 1 (hidden), which both the tooltip and the render hook read. Equip,
 * unequip and worn-tick hooks add or remove the modifier, keyed by a per-stack UUID kept in NBT.
 * Static helpers read and write typed NBT values, creating the stack's compound on demand.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.cyborg_chestpiece;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.tmtravlr.potioncore.PotionCoreAttributes;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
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

public class Cyborg_Chestpiece extends BaublesExtender implements IBauble, IRenderBauble
{
	/**
	 * Registers the item under the given name, attaches it to the mod's tab and appends it to
	 * ItemInit.ITEMS.
	 */
	public Cyborg_Chestpiece(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(TorvaLix.FUNKYMODTAB);
		this.func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}


	
	/**
	* allows items to add custom lines of information to the tooltip
	*/
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
		// Lines are added only while field_71439_g is non-null. A render value other than 0 or 1
		// adds no Render line.
		if(Minecraft.func_71410_x().field_71439_g != null)
		{

			tooltip.add(TextFormatting.BLUE + "+5% Damage Resistance");
			if(getRender(stack) == 0)
		    tooltip.add(TextFormatting.WHITE+"Render:" + TextFormatting.BLUE + " True");
			if(getRender(stack) == 1)
			    tooltip.add(TextFormatting.WHITE+"Render:" + TextFormatting.RED + " False");

		}	 			
	}

    /**
     * Gets the display name of this item, shown in green.
     */
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {

    	return TextFormatting.GREEN + super.func_77653_i(stack);

    }
	
    //ensuring i have all sub modes
   public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
	    // Only one variant, value 0, is offered to the tab.
	    if(this.func_194125_a(tab)) {
	    	list.add(new ItemStack(this, 1, 0));
	    }
 }
  
  public BaubleType getBaubleType(ItemStack itemstack)
  {
    return BaubleType.BODY;
  }
  
  
	@SuppressWarnings("static-access")
	@Nonnull
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		ItemStack toEquip = stack.func_77946_l();
		toEquip.func_190920_e(1);
		// Equipping runs only when canEquip accepts the copy and func_70093_af() is false.
		// Otherwise control falls through to the render toggle below.
		if (canEquip(toEquip, player) && !player.func_70093_af()) {
			// When field_72995_K is set, the method reports success without touching the bauble
			// inventory, so the slot change happens in only one place.
			if (world.field_72995_K) {
				return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
			}

			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// Takes the first slot that accepts the copy and is either empty or holds an item
			// whose canUnequip allows removal. Later slots are not tried once one succeeds.
			for (int i = 0; i < baubles.getSlots(); i++) {
				if (baubles.isItemValidForSlot(i, toEquip, player)) {
					ItemStack stackInSlot = baubles.getStackInSlot(i);
					if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
						// The slot is cleared before the new copy is set, and onEquipped runs only
						// after the copy is in place.
						baubles.setStackInSlot(i, ItemStack.field_190927_a);
						baubles.setStackInSlot(i, toEquip);
						((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
						stack.func_190918_g(1);
						// A displaced item gets its unequip hook. If the held stack is now empty,
						// the displaced item is returned as the hand result. Otherwise it is given
						// to the player.
						if (!stackInSlot.func_190926_b()) {
							((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
							if (stack.func_190926_b())
								return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
							ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);						
						}
						return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
					}
				}
			}
		}
		// This toggle runs only when field_72995_K is false and func_70093_af() holds. Example: no
		// tag gives 0, Render() stores 1, and the next use stores 0 again. A stored 2 matches
		// neither branch, so it stays unchanged.
		if (!player.field_70170_p.field_72995_K && player.func_70093_af()) {
			if(getRender(stack) == 0) {
				this.Render(stack);
			}
			else if(getRender(stack) == 1) {
				this.setRender(0, stack);
			}
		}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}
	
	/**
	 * Creates the compound if needed, then stores the current value plus one. From 0 this gives 1.
	 */
	public int Render(ItemStack stack) {
		if(!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("render", this.getRender(stack) + 1);
		return this.getRender(stack);
	}
	/**
	 * Expects the stack to already carry a compound. Its only caller runs after getRender returned
	 * 1, which requires that tag to exist.
	 */
	public int setRender(int value,ItemStack stack) {
		stack.func_77978_p().func_74768_a("render", value);
		return this.getRender(stack);
	}
	
	public int getRender(ItemStack stack) {
		// A missing compound or a missing "render" key both read as 0, so new stacks start with
		// the model drawn.
		return stack.func_77942_o()&&stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;

	}

	/**
	 * Return an item rarity from EnumRarity
	*/
	public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.COMMON;
	}

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    public String func_77667_c(ItemStack stack)
    {
		// The key is func_77658_a() followed by "." and func_77952_i(), so a stack whose value is
		// 0 ends in ".0".
		return this.func_77658_a() + "." + stack.func_77952_i();
    }

    private static final ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/cyborg_chestpiece.png");
    /**
     * Built lazily by the render hook and shared by every stack and player.
     */
    @SideOnly(Side.CLIENT)
    private static cyborg_chestpiece cyborg;

    @SideOnly(Side.CLIENT)
    ResourceLocation getRobeTexture()
    {
        return Cyborg_Chestpiece.texture;
    }
    
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks)
    {
        // Draws only for the BODY render type and only while the render flag is 0.
        if (type == IRenderBauble.RenderType.BODY)
        {        	
    		if(getRender(stack) == 0) {

    		        IRenderBauble.Helper.rotateIfSneaking(player);
    		        
    		        // With a non-empty chest slot, the model moves down by 0.07 instead of 0.01
    		        // and is then scaled to 0.8.
    		        boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
    		        
    		        GlStateManager.func_179109_b(0.0F, armor ? -0.07F : -0.01F, 0.0F);
    		        GlStateManager.func_179152_a(0.8f, 0.8f, 0.8f);

                // The model is created on first draw and reused afterwards.
                if (cyborg == null)
                	cyborg = new cyborg_chestpiece();
                
                Minecraft.func_71410_x().field_71446_o.func_110577_a(this.getRobeTexture());
				cyborg.render(0.08f);
    		}
        }
    }
    
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Nbt
     * 
     * */
    
    
    private static final int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Attaches an empty compound to a stack that has none, so every setter and getter below may
	 * add a tag to the stack as a side effect.
	 */
	public static NBTTagCompound getNBT(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}

		return stack.func_77978_p();
	}

	
	// SETS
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
		// Any key equal to "ench", ignoring case, is silently not written.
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

	// GETS
	
	//Utility
	public static boolean verifyExistance(ItemStack stack, String tag) {
		// An empty stack reports false without touching its NBT. For any other stack, the check
		// itself attaches a compound if none exists.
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
		// When the key is missing, returns one shared zero-length array rather than a new one.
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
		// When the key is missing, nullifyOnFail chooses between null and a new compound that is
		// not attached to the stack.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}

	public static String getString(ItemStack stack, String tag, String defaultExpected) {
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}

	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
		// Uses the same fallback rule as getCompound, returning null or a detached empty list.
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}

	
	/**
	 * Holds the hash code of the last entity the modifier was applied for. A value of 0 means none
	 * was recorded.
	 */
	private static final String   TAG_HASHCODE       = "playerHashcode";
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	public static UUID getBaubleUUID(ItemStack stack)
	{
	    // A most-significant half of 0 is treated as no UUID stored. A random UUID always has
	    // version bits set in its upper half, so that half is never 0 and the recursive call
	    // returns after one level.
	    long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
	    if (most == 0)
	    {
	        UUID uuid = UUID.randomUUID();
	        setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
	        setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
	        return getBaubleUUID(stack);
	    }
	    long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
	    // The same UUID is rebuilt on every call, so a modifier removed on unequip matches the one
	    // added on equip.
	    return new UUID(most, least);
	}
	
	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		// Modifiers are applied only when field_72995_K is false.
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
			// The modifier is rebuilt exactly as on equip. Removal depends on the name and UUID
			// matching what was added.
			fillModifiers(attributes, stack, stack);

			player.func_110140_aT().func_111148_a(attributes);
		}
	}
	
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// After applying the modifier, stores the wearer's hash code so that onWornTick does not
		// apply it again on the next tick.
		if (player != null && !player.field_70170_p.field_72995_K) {
			onEquippedOrLoadedIntoWorld(stack, player);

			setLastPlayerHashcode(stack, player.hashCode());
		}
	}
	

	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack  unused,ItemStack stack) {
		// An empty stack contributes no modifier.
		if (stack.func_190926_b()) {
			return;
		}
		
		// Adds 0.05 with operation 0 to the damage-resistance attribute, matching the "+5%"
		// tooltip line.
		attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(),
				new AttributeModifier(
						getBaubleUUID(stack), "RESISTANCE", 0.05f, 0).func_111168_a(false));
		
	}
	
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// A stack with no stored hash reads 0. Any mismatch with the current wearer's hash code
		// re-applies the modifier and records the new value.
		if (getLastPlayerHashcode(stack) != player.hashCode()) {
			onEquippedOrLoadedIntoWorld(stack, player);
	
			setLastPlayerHashcode(stack, player.hashCode());
		}


		if (stack.func_77952_i() == 0 && player.field_70173_aa % 39 == 0){

		}

	}
	public static int getLastPlayerHashcode(ItemStack stack) {
		// Defaults to 0 when the key is absent.
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hash) {
		setInt(stack, TAG_HASHCODE, hash);
	}

	
}
