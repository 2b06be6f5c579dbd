/*
 * Makes a head-slot bauble that gives +10% attack speed and +0.02 damage resistance to wearers
 * that VampirismHelper marks as hunters, and puts a 150-tick effect at amplifier 4 on vampire
 * wearers on every worn tick. Using the item in hand without sneaking equips it into the first
 * Baubles slot that accepts it; sneak-using it flips the "render" NBT value that the tooltip and
 * the head render read. The attribute modifiers take a per-stack UUID kept in NBT, so applying and
 * removing them hits the same entries. The stack also stores the hashCode of its last wearer, and
 * onWornTick re-applies the modifiers when that stored value no longer matches the current wearer.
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
import com.tmtravlr.potioncore.PotionCoreAttributes;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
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

/**
 * Besides the item behaviour, the class carries a set of static NBT get and set helpers that
 * create the stack's tag on demand.
 */
public class TelekineticBattery extends BaublesExtender implements IBauble, IRenderBauble
{
	/**
	 * The item registers itself by adding this instance to ItemInit.ITEMS, so each construction
	 * adds another entry to that list.
	 */
	public TelekineticBattery(String unlocname){
		func_77655_b(unlocname);
		setRegistryName(unlocname);
		func_77637_a(TorvaLix.FUNKYMODTAB);
		func_77625_d(1);
		ItemInit.ITEMS.add(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Tooltip lines are added only while a client player exists.
        if (Minecraft.func_71410_x().field_71439_g != null)
        {
     		tooltip.add(TextFormatting.RED.toString() + "Poisonous to Vampires");
     		tooltip.add(TextFormatting.BLUE.toString() + "Special");
     		tooltip.add(TextFormatting.BLUE + "+10% Attack Speed");
     		tooltip.add(TextFormatting.BLUE + "+2% Damage Resistance");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            
        	// The set name and the parent's lines are shown only while Shift is held, but the
        	// render state below is added either way.
        	if (GuiScreen.func_146272_n())
            {
	            super.func_77624_a(stack, worldIn, tooltip, flagIn);
	            tooltip.add(TextFormatting.RED + "Telekinetic Battery Set");
            }
        	// Render value 0 shows as True and 1 as False; any other stored value adds no render
        	// line.
        	if (getRender(stack) == 0)
        		tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
        	if (getRender(stack) == 1)
        		tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
        }
    }
	
	@Override
	@SideOnly(value = Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.WHITE + super.func_77653_i(stack);
    }
	
	@Override
    public void func_150895_a(CreativeTabs creativeTabs, NonNullList<ItemStack> list)
    {
        // Exactly one stack with damage 0 is listed in each tab this item belongs to.
        if (this.func_194125_a(creativeTabs))
        {
            list.add(new ItemStack(this, 1, 0));
        }
    }
	
	@Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        // HEAD also selects which slots isItemValidForSlot accepts in the equip loop below.
        return BaubleType.HEAD;
    }
    
    @Nonnull
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
    {
    	
        ItemStack stack = player.func_184586_b(hand);
        
        // A one-item copy is what gets equipped; the held stack is shrunk by one only after a slot
        // actually takes the copy.
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);
        // Without sneaking this branch equips; with sneaking it is skipped and control goes on to
        // the render toggle.
        if (canEquip(toEquip, player))
        	if (!player.func_70093_af())
        	{
		        // On the client the use counts as a success without touching the slots; the server
		        // does the real equip.
		        if (world.field_72995_K)
		            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		
		        IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
		        // Slots are tried in order, and the first valid slot whose occupant can be removed
		        // wins.
		        for (int i = 0; i < baublesHandler.getSlots(); i++)
		            if (baublesHandler.isItemValidForSlot(i, toEquip, player))
		            {
		                ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
		
		                // An occupied slot is replaced only if the item in it allows unequipping;
		                // otherwise the loop moves on to the next slot.
		                if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
		                {
		                    baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
		                    baublesHandler.setStackInSlot(i, toEquip);
		                    ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
		
		                    stack.func_190918_g(1);
		
		                    if (!stackInSlot.func_190926_b())
		                    {
		                        ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
		
		                        // If the held stack was used up, for example a stack of one, the
		                        // displaced bauble is returned as the hand's new stack rather than
		                        // given to the inventory.
		                        if (stack.func_190926_b())
		                            return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
		
		                        // If the held stack still has items, the displaced bauble goes to
		                        // the player's inventory instead.
		                        ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
		                    }
		                    return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		                }
		
		            }
        	}
        // Sneak-use toggles whether the bauble is rendered
        if (!player.field_70170_p.field_72995_K) {
 			// Each sneak-use on the server flips the value: 0 becomes 1 through Render, 1 becomes
 			// 0 through setRender; the result is still PASS.
 			if (player.func_70093_af()) {
	 			if (getRender(stack) == 0) {
	 				Render(stack);
	 			} else if (getRender(stack) == 1) {
	 				setRender(0, stack);
	 			}
 			}
 		}
        // This PASS is reached after a toggle, on the client while sneaking, and when no slot
        // could take the item.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }
    
	/**
	 * Increments the stored render value by one, creating the tag first if needed, and returns the
	 * new value; from the default 0 it yields 1.
	 */
	public int Render(ItemStack stack) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		
		stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
		return getRender(stack);
	}
	
	/**
	 * Expects the stack to already have a tag; the toggle only calls it when getRender returned 1,
	 * which means the key exists.
	 */
	public int setRender(int i, ItemStack stack) {
		stack.func_77978_p().func_74768_a("render", i);
		return getRender(stack);
	}
	
	/**
	 * A stack with no tag, or a tag without the key, reads as 0, which means the item is rendered.
	 */
	public int getRender(ItemStack stack) {
		
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("render")) {
			return stack.func_77978_p().func_74762_e("render");
		} else {
			return 0;
		}
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {

	 	return EnumRarity.COMMON;
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// Every damage value gets its own translation key, such as the base key followed by ".0".
		return func_77658_a() + "." + stack.func_77952_i();
	}
	
	@SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks)
    {
		
		// Only the head render pass draws the model, and only while the render value is 0.
		if (type == RenderType.HEAD && getRender(stack) == 0) {
	
            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
            Helper.translateToHeadLevel(player);
            // The scale, the two rotations and the final translation place the 1.5x ground-style
            // model on the head after translateToHeadLevel.
            GlStateManager.func_179152_a(1.5f, 1.5f, 1.5f);
            GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
        	GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
        	GlStateManager.func_179109_b(1F, -0.7F, -0.3F);
        	
            // A fresh single stack is drawn, so the NBT of the worn stack does not affect the
            // model.
            ItemStack renderStack = new ItemStack(this, 1);
		  
		  Minecraft.func_71410_x().func_175599_af().func_181564_a(renderStack, ItemCameraTransforms.TransformType.GROUND
		  );
    	}
    }
	
	/**
	 * A single shared empty array is returned by getIntArray for missing keys instead of
	 * allocating a new one each time.
	 */
	private static final int[] EMPTY_INT_ARRAY = {};
	

	/**
	 * Adds an empty tag to a stack that has none, so every setter and getter below can rely on a
	 * tag being present.
	 */
	public static NBTTagCompound getNBT(ItemStack stack) {
		if ( !stack.func_77942_o() ) {
			stack.func_77982_d( new NBTTagCompound() );
		}
		return stack.func_77978_p();
	}

	public static void setBoolean(ItemStack stack, String key, boolean bool) {
		getNBT(stack).func_74757_a(key, bool);
	}

	public static void setByte(ItemStack stack, String key, byte b) {
		getNBT(stack).func_74774_a(key, b);
	}

	public static void setShort(ItemStack stack, String key, short s) {
		getNBT(stack).func_74777_a(key, s);
	}

	public static void setInt(ItemStack stack, String key, int i) {
		getNBT(stack).func_74768_a(key, i);
	}

	public static void setIntArray(ItemStack stack, String key, int[] i) {
		getNBT(stack).func_74783_a(key, i);
	}

	public static void setLong(ItemStack stack, String key, long l) {
		getNBT(stack).func_74772_a(key, l);
	}

	public static void setFloat(ItemStack stack, String key, float f) {
		getNBT(stack).func_74776_a(key, f);
	}

	public static void setDouble(ItemStack stack, String key, double d) {
		getNBT(stack).func_74780_a(key, d);
	}
	
	/**
	 * Keys are compared ignoring case, so "ENCH" is refused as well.
	 */
	public static void setCompound(ItemStack stack, String key, NBTTagCompound cmp) {// The enchantment tag is never overwritten
		if ( !key.equalsIgnoreCase( "ench" ) ) {
			getNBT(stack).func_74782_a(key, cmp);
		}
	}

	public static void setString(ItemStack stack, String key, String str) {
		getNBT(stack).func_74778_a(key, str);
	}

	public static void setList(ItemStack stack, String key, NBTTagList list) {
		getNBT(stack).func_74782_a(key, list);
	}

	public static void removeEntry(ItemStack stack, String key) {
		getNBT(stack).func_82580_o(key);
	}

	/**
	 * An empty stack reports false; for a non-empty stack the check itself may add an empty tag
	 * through getNBT.
	 */
	public static boolean verifyExistance(ItemStack stack, String key) {
		return !stack.func_190926_b() && getNBT(stack).func_74764_b(key);
	}

	public static boolean getBoolean(ItemStack stack, String key, boolean defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74767_n(key);
		}
		return defaultExpected;
	}

	public static byte getByte(ItemStack stack, String key, byte defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74771_c(key);
		}
		return defaultExpected;
	}

	public static short getShort(ItemStack stack, String key, short defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74765_d(key);
		}
		return defaultExpected;
	}

	public static int getInt(ItemStack stack, String key, int defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74762_e(key);
		}
		return defaultExpected;
	}

	/**
	 * Missing keys yield the shared empty array, so callers must not write into the returned
	 * array.
	 */
	public static int[] getIntArray(ItemStack stack, String key) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74759_k(key);
		}
		return EMPTY_INT_ARRAY;
	}

	public static long getLong(ItemStack stack, String key, long defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74763_f(key);
		}
		return defaultExpected;
	}

	public static float getFloat(ItemStack stack, String key, float defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74760_g(key);
		}
		return defaultExpected;
	}

	public static double getDouble(ItemStack stack, String key, double defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74769_h(key);
		}
		return defaultExpected;
	}

	/**
	 * nullifyOnFail picks between null and a new detached compound when the key is missing.
	 */
	public static NBTTagCompound getCompound(ItemStack stack, String key, boolean nullifyOnFail) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74775_l(key);
		}
		return nullifyOnFail ? null : new NBTTagCompound();
	}

	public static String getString(ItemStack stack, String key, String defaultExpected) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_74779_i(key);
		}
		return defaultExpected;
	}

	/**
	 * objtype is the NBT element type passed through to the list lookup; a missing key gives null
	 * or a new empty list depending on nullifyOnFail.
	 */
	public static NBTTagList getList(ItemStack stack, String key, int objtype, boolean nullifyOnFail) {
		if (verifyExistance(stack, key)) {
			return getNBT(stack).func_150295_c(key, objtype);
		}
		return nullifyOnFail ? null : new NBTTagList();
	}
	
	/**
	 * Holds the hashCode of the entity that last had the modifiers applied.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
	
	private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
	private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
	
	/**
	 * The UUID is generated lazily on first request and kept in two long entries, so every later
	 * call on the same stack gives the same modifier UUID.
	 */
	public static UUID getBaubleUUID(ItemStack stack) {
		long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0L);
		// A most-significant half of 0 counts as unset, since getLong gives 0 for a missing key.
		if (most == 0) {
			UUID uuid = UUID.randomUUID();
			setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
			setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
			// The recursive call reads back the values just stored; it loops again only if the
			// random UUID's upper half is 0.
			return getBaubleUUID(stack);
		}

		long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0L);
		return new UUID(most, least);
	}
	
	
	@Override
	public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
		// Attribute changes are made only on the server side.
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
		// Removal looks modifiers up by the same stack UUID used when they were added, so it
		// matches whatever onEquippedOrLoadedIntoWorld applied.
		player.func_110140_aT().func_111148_a(attributes);
		}
		
	}
	
	@Override
	public void onEquipped(ItemStack stack, EntityLivingBase player) {
		// Modifiers are added only for hunters on the server, and the wearer's hashCode is stored
		// so onWornTick does not apply them again.
		if(player != null) {
        if(!player.field_70170_p.field_72995_K && VampirismHelper.isHunter(player)) {
			onEquippedOrLoadedIntoWorld( stack, player );
		
			setLastPlayerHashcode( stack, player.hashCode() );
        }
		}
	}
	
	
	/**
	 * Only the third argument is read; both callers pass the same stack twice.
	 */
	private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
	 				if (stack.func_190926_b()) return;
	 				// Operation 1 scales by the base value, so 0.10 gives the +10% attack speed
	 				// shown in the tooltip; setSaved(false) keeps the modifier out of the entity's
	 				// saved attributes.
	 				attributes.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATKSPEED", 0.10F, 1).func_111168_a(false));
	 				// Operation 0 adds 0.02 directly to the damage resistance attribute.
	 				attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "DMGRESISTANCE", 0.02F, 0).func_111168_a(false));
	}
	
	
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// Re-apply the modifiers when the wearer changed
		if(getLastPlayerHashcode(stack) != player.hashCode() && VampirismHelper.isHunter(player)) {
			// Runs when the stored hashCode differs from the current wearer's, such as after a
			// world load or a hand-off to another entity, and only for hunters.
			onEquippedOrLoadedIntoWorld(stack, player);
			
			setLastPlayerHashcode( stack, player.hashCode() );
			
		}
		
		// Vampire wearers get the effect again on every tick, so it stays active for as long as
		// the item is worn.
		if (VampirismHelper.isVampire(player)) {
			
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
			
		}
		
		}
	
	/**
	 * Stacks without the tag read as 0, so the hashCode check in onWornTick fails for them and a
	 * hunter wearer gets the modifiers on the next tick.
	 */
	public static int getLastPlayerHashcode(ItemStack stack) {
		return getInt(stack, TAG_HASHCODE, 0);
	}

	public static void setLastPlayerHashcode(ItemStack stack, int hashcode) {
		setInt(stack, TAG_HASHCODE, hashcode);
	}

}
