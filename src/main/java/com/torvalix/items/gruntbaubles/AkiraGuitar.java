/*
 * A Baubles amulet item that gives its wearer +30% attack speed through an attribute modifier.
 * Right-clicking puts a one-item copy into the first valid bauble slot and hands any displaced
 * bauble back to the player. The modifier's UUID is created lazily and stored in the stack's NBT,
 * so equip and unequip always add and remove the same modifier. The stack also records the
 * wearer's hashCode, and onWornTick reapplies the modifier whenever the wearing entity's hashCode
 * differs. Static helpers read and write typed NBT tags, returning caller-supplied defaults when a
 * tag is absent.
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

public class AkiraGuitar extends BaublesExtender implements IBauble, IRenderBauble
{
	/**
	 * NBT key for the hashCode of the entity the modifier was last applied to; onWornTick compares
	 * against it.
	 */
	private static final String TAG_HASHCODE = "playerHashcode";
    /**
     * The UUID is stored as two long tags because NBT has no UUID type here; getBaubleUUID reads
     * them back together.
     */
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    /**
     * Registers the item under one name, puts it in the accessory tab, limits stacks to one item
     * and adds it to ItemInit.ITEMS for registration.
     */
    public AkiraGuitar(String name) {
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(TorvaLix.ACCESSORYTAB);
        func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Builds no tooltip while there is no client player.
        if(Minecraft.func_71410_x().field_71439_g == null) return;
        tooltip.add(TextFormatting.GOLD.toString() + "Tier " + "4" + " Accessory");
        // The 30 here is hand-written and must be kept in step with the 0.3 amount in
        // fillModifiers.
        tooltip.add(TextFormatting.BLUE + "+" + "30" + "% Attack Speed");
        tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
        // Only while Shift is held are the parent's tooltip lines and the flavour text added.
        if (GuiScreen.func_146272_n()) {
            super.func_77624_a(stack, worldIn, tooltip, flagIn);
            tooltip.add(TextFormatting.LIGHT_PURPLE + "Made out of mahogany from Honduras, it has incredible sound resonance. You feel an electrical energy flowing through the strings.");
            tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
        }
    }
    
    /**
     * Returning true gives every stack the enchanted glint.
     */
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // Lists a single metadata-0 stack, and only in tabs this item belongs to.
        if (this.func_194125_a(tab))
            list.add(new ItemStack(this, 1, 0));
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        // The AMULET type decides which bauble slots accept this item in isItemValidForSlot.
        return BaubleType.AMULET;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        // Equips a one-item copy so the held stack can be shrunk separately.
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);

        if (canEquip(toEquip, player))
        {
            // The client reports success without touching inventories; the server does the real
            // swap.
            if (world.field_72995_K)
                return new ActionResult<>(EnumActionResult.SUCCESS, stack);

            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
            // Takes the first slot that accepts the item and is either empty or holds a bauble
            // that allows unequipping.
            for (int i = 0; i < baublesHandler.getSlots(); i++)
            {
                if (baublesHandler.isItemValidForSlot(i, toEquip, player))
                {
                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
                    // Casts any non-empty occupant to IBauble, so slots are assumed to hold only
                    // bauble items.
                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
                    {
                        baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
                        baublesHandler.setStackInSlot(i, toEquip);
                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        // Because the stack size is limited to one, the held stack is normally
                        // empty after this.
                        stack.func_190918_g(1);

                        if (!stackInSlot.func_190926_b())
                        {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);

                            // When the hand is now empty, the displaced bauble is returned as the
                            // result and goes into the hand; otherwise it is given to the player's
                            // inventory.
                            if (stack.func_190926_b())
                                return new ActionResult<>(EnumActionResult.SUCCESS, stackInSlot);
                            ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                        }
                        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                    }
                }
            }
        }
        // PASS when the item cannot be equipped or no slot fits.
        return new ActionResult<>(EnumActionResult.PASS, stack);
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.COMMON;
    }

    @Override
    public String func_77667_c(ItemStack itemstack) {
        // Appends the damage value to the base key; with metadata 0 the key ends in ".0".
        return this.func_77658_a() + "." + itemstack.func_77952_i();
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
    }

	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
    //UTILS
    
    private static final int[] EMPTY_INT_ARRAY = new int[0];
	
	/**
	 * Attaches an empty compound when the stack has none, so even the getters below can add a tag
	 * to a stack as a side effect.
	 */
	public static NBTTagCompound getNBT(ItemStack stack)
	{
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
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
		// Writes are ignored for the key "ench" in any letter case, so this helper cannot replace
		// the stack's enchantment data.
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
	
	public static boolean verifyExistance(ItemStack stack, String tag)
	{
		// An empty stack is rejected first, so no NBT is created on it.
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
		// An absent tag yields one shared zero-length array instead of a new array.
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
		// When the tag is absent, returns null or a fresh empty compound depending on
		// nullifyOnFail.
		return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
	}
	
	public static String getString(ItemStack stack, String tag, String defaultExpected)
	{
		return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
	}
	
	public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail)
	{
		// objtype is the NBT tag type id of the list's elements; an absent list gives null or a
		// new empty list.
		return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
	}
	
	public static UUID getBaubleUUID(ItemStack stack)
    {
        // A most-significant half of 0 means no UUID has been stored yet.
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        if(most == 0)
        {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
            // The recursion ends after one step: a random version-4 UUID has version bits set in
            // its high half, so the stored half is never 0.
            return getBaubleUUID(stack);
        }
        else
        {
            long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
            return new UUID(most, least);
        }
    }
    
    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player)
    {
        // Server only; builds the modifier map and applies it to the entity's attributes.
        if(!player.field_70170_p.field_72995_K)
        {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes, stack, stack);
            player.func_110140_aT().func_111147_b(attributes);
        }
    }
    
    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player)
    {
        if(!player.field_70170_p.field_72995_K)
        {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes, stack, stack);
            // Removes the modifier built the same way, which matches the applied one because both
            // use the stack's stored UUID.
            player.func_110140_aT().func_111148_a(attributes);
        }
    }
    
    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        if(player == null || player.field_70170_p.field_72995_K) return;
        onEquippedOrLoadedIntoWorld(stack, player);
        // Records the wearer so that onWornTick does not apply the modifier a second time.
        setLastPlayerHashcode(stack, player.hashCode());
    }
    
    /**
     * The first stack parameter is ignored; only the last one is read.
     */
    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) 
    {
        if(stack.func_190926_b()) return;
        // Operation 1 scales the base value, so a base attack speed of 4.0 gains 4.0 × 0.3 = 1.2.
        // The modifier is marked as not saved with the entity, which is why it must be reapplied
        // when the entity is loaded again.
        attributes.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATKSPEED", 0.3f, 1).func_111168_a(false));
    }
    
    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player)
    {
        // A fresh stack has the default hash 0, so the first tick on any wearer whose hashCode is
        // not 0 applies the modifier.
        if (getLastPlayerHashcode(stack) != player.hashCode())
        {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }
    
    public static int getLastPlayerHashcode(ItemStack stack)
    {
        // Returns 0 when no wearer has been recorded yet.
        return getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hash)
    {
        setInt(stack, TAG_HASHCODE, hash);
    }
}
