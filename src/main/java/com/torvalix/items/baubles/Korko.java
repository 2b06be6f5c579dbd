/*
 * Defines a head-slot bauble that, while worn, gives +5 max health and a 0.2 base-scaled bonus to
 * PotionCore magic damage through attribute modifiers, and bundles static helpers for reading and
 * writing the stack's NBT tag. Right-click equips it into the first valid Baubles slot, swapping
 * out any removable item there. Sneak-right-click on the server toggles a "render" flag that the
 * tooltip and head renderer read. Modifiers are keyed by a per-stack UUID kept in NBT, so adding
 * and removing build matching modifiers. A stored wearer hash lets onWornTick re-add them when the
 * wearer changes.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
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

public class Korko extends BaublesExtender implements IBauble, IRenderBauble
{
    /**
     * NBT key for the hashCode of the entity that last had the modifiers applied; compared every
     * worn tick.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    /**
     * The two UUID halves are stored as separate longs because the tag helpers here only write
     * primitives.
     */
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";


    /**
     * Each construction appends this instance to ItemInit.ITEMS, so building the same item twice
     * would list it twice.
     */
    public Korko (String name)
    {    	
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(TorvaLix.FUNKYMODTAB);
        func_77625_d(1);   
        ItemInit.ITEMS.add(this);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
    {
    	
    	{
    		// The stat lines need a client player; without one only the render line below is
    		// added.
    		if(Minecraft.func_71410_x().field_71439_g != null)
    		{
        		tooltip.add(TextFormatting.GOLD.toString() + "Divine");
        		tooltip.add(TextFormatting.BLUE + "+5 Max Health");
        		tooltip.add(TextFormatting.BLUE + "+20% Magic Damage");
        		tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
        		
        		// Holding Shift adds the superclass lines and the set name after the stat lines.
        		if(GuiScreen.func_146272_n())
        		{   
        		super.func_77624_a(stack, worldIn, tooltip, flagIn);
        		tooltip.add(TextFormatting.GREEN + "J'zahar Set"); 
                }
    		}

    		// Flag 0 shows True and 1 shows False; any other stored value adds no render line.
    		if(getRender(stack) == 0)
       			 tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
    		if(getRender(stack) == 1)
   			     tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
    	} 
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
    	// Prefixes the superclass display name with the green formatting code.
    	return TextFormatting.GREEN + super.func_77653_i(stack);
    }  
       
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) 
    {   
        // Adds a single stack with meta 0, only when the given tab matches this item.
        if (func_194125_a(tab))
        {	
        	list.add(new ItemStack(this, 1, 0));
        }	
    }
    
    @Override
    public BaubleType getBaubleType(ItemStack itemstack) 
    {
        return BaubleType.HEAD;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) 
    {
        ItemStack stack = player.func_184586_b(hand);
        // A one-item copy is equipped so the held stack can be shrunk separately afterwards.
        ItemStack toEquip =  stack.func_77946_l();
        toEquip.func_190920_e(1);

        // Sneaking skips equipping entirely, leaving the sneak path below to toggle rendering.
        if (canEquip(toEquip, player) && !player.func_70093_af()) {
            // The client reports success without touching slots; the server does the actual swap.
            if(world.field_72995_K) 
            {
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }

            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

            for(int i = 0; i < baubles.getSlots(); i++) 
            {
                // Slots are tried in order and the first valid one that is empty or whose item
                // allows unequipping wins.
                if(baubles.isItemValidForSlot(i, toEquip, player)) 
                {
                    ItemStack stackInSlot = baubles.getStackInSlot(i);
                    
                    // A non-empty slot item is cast to IBauble, so the check relies on slot
                    // contents being baubles.
                    if(stackInSlot.func_190926_b() || ((IBauble)stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) 
                    {
                        baubles.setStackInSlot(i, ItemStack.field_190927_a);
                        baubles.setStackInSlot(i, toEquip);
                        ((IBauble)toEquip.func_77973_b()).onEquipped(toEquip, player);

                            // Only after the new item is in the slot is the held stack reduced,
                            // and the old item's onUnequipped runs after the new one's onEquipped.
                            stack.func_190918_g(1);
                            if(!stackInSlot.func_190926_b())
                            {
                            	((IBauble)stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
                            	// If the hand is now empty the previously worn item is returned as
                            	// the hand's result, putting it straight into that hand; otherwise
                            	// it goes to the inventory.
                            	if (stack.func_190926_b()) 
                            	{	
                            		return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);	
                            	}
                            	else 
                            	{
                            	    ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                            	}
                            }
                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                       
                    }
                }
            }
        }
        // Sneak-use toggles whether the bauble is rendered on the head
        if(!player.field_70170_p.field_72995_K)
        {
            // Toggle trace: flag 0 becomes 1 through Render, flag 1 resets to 0, so repeated
            // sneak-uses alternate.
            if (player.func_70093_af()) 
            {
            	if(getRender(stack) == 0 )
            	{
                	Render(stack);
            	}
            	 
            	else if(getRender(stack) == 1)
            	{		
            		setRender(0, stack);  
            	}
            }
        }  
        // PASS is also returned when no slot accepted the item.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }
   
    
    /**
     * Writes the current flag plus one, creating a tag first when the stack has none; from 0 it
     * stores and returns 1.
     */
    public int Render(ItemStack stack) 
    {
    	if (!stack.func_77942_o()) 
    	{
    		stack.func_77982_d(new NBTTagCompound());
    	}
    	
    	stack.func_77978_p().func_74768_a("render", (getRender(stack) + 1 ));
    	return getRender(stack);
    }
    
    /**
     * Unlike Render, this writes to the existing tag without creating one, so it expects a tag to
     * be present.
     */
    public int setRender(int value, ItemStack stack)
    {
    	stack.func_77978_p().func_74768_a("render", value);
    	return getRender(stack);
    }
    
	public int getRender(ItemStack stack) 
	{
    	// Missing tag or missing key both read as 0, meaning rendering is on by default.
    	return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack.func_77978_p().func_74762_e("render") : 0;
    }	
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) 
	{
		return EnumRarity.COMMON;			
	}
		
	@Override
	public String func_77667_c(ItemStack stack) 
	{
		// Builds the translation key by appending a dot and a number read from the stack, e.g. the
		// creative stack adds ".0".
		return func_77658_a() + "." + stack.func_77952_i();
	}
    
 
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) 
    {
		// Draws only in the HEAD pass and only while the flag is 0.
		if(type == RenderType.HEAD && getRender(stack) == 0)
		{	
    		// The block texture atlas is bound before the item model is drawn.
    		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
            IRenderBauble.Helper.translateToHeadLevel(player);
            // Scale, two rotations (90 degrees about Y, then 180 about X) and a translation are
            // applied in this order; changing the order moves where the model ends up.
            GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
            
            GlStateManager.func_179114_b(90F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180F, 1.0F, 0.0F, 0.0F);
           
            GlStateManager.func_179109_b(1, -0.7F, -0.3F);
            // A fresh one-item stack of this item is drawn, so the worn stack's NBT does not
            // affect the model.
            Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
 		}
    }
    
	    
	/**
	 * Shared empty result for getIntArray when the key is absent, so callers must not write into
	 * it.
	 */
	private static final int[] EMPTY_INT_ARRAY = new int[0];
	
    /**
     * Attaches an empty tag to a stack that has none, so every caller of this, including the
     * getters, may add a tag as a side effect.
     */
    public static NBTTagCompound getNBT(ItemStack stack) 
    {
        if (!stack.func_77942_o()) 
        {
        	stack.func_77982_d(new NBTTagCompound());
        }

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
        // Keys equal to "ench" in any letter case are silently ignored.
        if (!tag.equalsIgnoreCase("ench"))
        {
        	getNBT(stack).func_74782_a(tag, cmp);
        }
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

    public static boolean verifyExistance(ItemStack stack, String tag) 
    {
        // An empty stack always reports false; for a non-empty stack with no tag, the check
        // attaches an empty tag first.
        return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
    }

    public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected)
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74767_n(tag) : defaultExpected;
    }

    public static byte getByte(ItemStack stack, String tag, byte defaultExpected) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74771_c(tag) : defaultExpected;
    }

    public static short getShort(ItemStack stack, String tag, short defaultExpected) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74765_d(tag) : defaultExpected;
    }

    public static int getInt(ItemStack stack, String tag, int defaultExpected) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74762_e(tag) : defaultExpected;
    }

    public static int[] getIntArray(ItemStack stack, String tag) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74759_k(tag) : EMPTY_INT_ARRAY;
    }

    public static long getLong(ItemStack stack, String tag, long defaultExpected) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74763_f(tag) : defaultExpected;
    }

    public static float getFloat(ItemStack stack, String tag, float defaultExpected) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74760_g(tag) : defaultExpected;
    }

    public static double getDouble(ItemStack stack, String tag, double defaultExpected)
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74769_h(tag) : defaultExpected;
    }

    public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) 
    {
        // On a missing key, nullifyOnFail picks between null and a new empty compound that is not
        // attached to the stack.
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : (nullifyOnFail ? null : new NBTTagCompound());
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected) 
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }

    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) 
    {
        // objtype is passed through as the expected element type of the stored list.
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : (nullifyOnFail ? null : new NBTTagList());
    }
    public static UUID getBaubleUUID(ItemStack stack)
    {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        // A stored high half of 0 is treated as "no UUID yet": a random one is written, then the
        // method recurses once to read it back.
        if (most == 0)
        {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

            return getBaubleUUID(stack);
        }

        long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
        return new UUID(most, least);
    }
    
    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) 
    {    	
        // Modifiers are applied only on the server side.
        if (!player.field_70170_p.field_72995_K) 
        {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            // The same stack is passed twice because fillModifiers ignores its second parameter
            // and reads the third.
            fillModifiers(attributes, stack, stack);
            player.func_110140_aT().func_111147_b(attributes);
        }
    }
    
    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) 
    {
        if (!player.field_70170_p.field_72995_K) 
        {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes, stack, stack);
            
            // Removal builds modifiers with the same per-stack UUID as when adding, which lets the
            // attribute map match them.
            player.func_110140_aT().func_111148_a(attributes);
        // Also applies a 10-tick potion effect at amplifier 0 with both trailing flags false, on
        // the server only.
        player.func_70690_d( new PotionEffect( MobEffects.field_76433_i, 10, 0, false, false ) );
        }
    }
    
    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) 
    {
        if (player != null && !player.field_70170_p.field_72995_K) 
        {
            onEquippedOrLoadedIntoWorld(stack, player);
            // Storing the wearer hash here stops onWornTick from applying the modifiers a second
            // time on the next tick.
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }
    
    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) 
    {
        // An empty stack contributes no modifiers, so add and remove both become no-ops.
        if (stack.func_190926_b())
        {	
        	return;
        }        	
        // Operation 0 adds a flat 5 to max health, matching the "+5 Max Health" tooltip line.
        attributes.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "HEALTHTEST", 5D, 0).func_111168_a(false));
        // Operation 1 adds 0.2 times the base value, e.g. base 1.0 gives 1.2, matching the "+20%"
        // tooltip line.
        attributes.put(PotionCoreAttributes.MAGIC_DAMAGE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MAGICDAMAGE", 0.2F, 1).func_111168_a(false));
    }
    
    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) 
    {
    	// Re-apply the modifiers when the stored wearer hash no longer matches
    	if (getLastPlayerHashcode(stack) != player.hashCode()) 
    	{
    		// A stored hash of 0, the default for a stack that has none yet, usually differs from
    		// the wearer's hash, so the modifiers are applied on the first tick after loading.
    		onEquippedOrLoadedIntoWorld(stack, player);
    		setLastPlayerHashcode(stack, player.hashCode());
    	}
    }

    public static int getLastPlayerHashcode(ItemStack stack) 
    {
    	// Returns 0 when no hash has been stored.
    	return getInt(stack, TAG_HASHCODE, 0);
    }
    
    public static void setLastPlayerHashcode(ItemStack stack, int hash) 
    {
    	setInt(stack, TAG_HASHCODE, hash);    	
	}
}
