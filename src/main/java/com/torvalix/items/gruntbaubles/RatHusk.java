/*
 * Defines a wearable amulet that, while worn, applies six fixed attribute modifiers to the wearer
 * and removes them when it is taken off. Right-clicking the item equips one copy into the first
 * suitable bauble slot and hands any swapped-out bauble back to the player. The modifiers share
 * one UUID kept in the stack's NBT, so the sets built on equip and on unequip match. A player hash
 * code is also kept in the stack's NBT, and the worn tick uses it to re-apply the modifiers when a
 * different entity instance wears the item. The static helpers read and write typed NBT values,
 * creating the stack's tag compound on first access.
 */
package com.torvalix.items.gruntbaubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.artemis.artemislib.util.attributes.ArtemisLibAttributes;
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

public class RatHusk extends BaublesExtender implements IBauble, IRenderBauble {

    /**
     * The NBT key for the hash code of the entity the modifiers were last applied to; the worn
     * tick compares against it.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    /**
     * The UUID is split into two longs under these two keys, because a UUID is 128 bits wide and a
     * long holds 64.
     */
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    public RatHusk(String name)
    {
        // Each construction also adds the item to ItemInit.ITEMS, so one instance should be built
        // per name.
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.ACCESSORYTAB);
        func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // No lines are added at all while field_71439_g is null.
        if (Minecraft.func_71410_x().field_71439_g != null)
        {
            tooltip.add(TextFormatting.GOLD.toString() + "Tier 4 Accessory");
            tooltip.add(TextFormatting.RED + "-20% Speed Boost");
            tooltip.add(TextFormatting.RED + "-70% Attack Damage");
            tooltip.add(TextFormatting.RED + "-60% Damage Resistance");
            tooltip.add(TextFormatting.RED + "-60% Width");
            tooltip.add(TextFormatting.RED + "-60% Height");
            tooltip.add(TextFormatting.RED + "-0.2 Jump");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            // The superclass lines and the description are added only when func_146272_n() is
            // true; the line above tells the player to hold Shift for this.
            if (GuiScreen.func_146272_n())
            {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.LIGHT_PURPLE + "A stylish rat suit that's like, SUPER CUTE M'KAY! Marnie wants you to wear it, but make sure you act the part too. Goo Goo Dolls will ensure you stay... well, tiny. Shrinks you so small you can fit in stairway holes. But your stats shrink too\u00ef\u00bf\u00bd");
                tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
            }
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
        // Prefixes the inherited value with the blue formatting code.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }

    /**
     * Adds one stack with metadata 0, and only when func_194125_a accepts the given tab.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
    {
        if (this.func_194125_a(tab))
            list.add(new ItemStack(this, 1, 0));
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.AMULET;
    }

    /**
     * Equips a single copy of the held stack; the held stack is shrunk by one only after the copy
     * has gone into a slot.
     */
    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The copy is cut to a count of 1, so a held stack of 3 equips one item and leaves 2 in
        // the hand.
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);

        if (canEquip(toEquip, player)) {
            // The client reports success without touching the slots; the slot changes happen on
            // the server.
            if (world.field_72995_K)
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
            // The loop stops at the first valid slot that is empty or whose bauble allows
            // unequipping, so at most one slot changes.
            for (int i = 0; i < baublesHandler.getSlots(); i++) {
                if (baublesHandler.isItemValidForSlot(i, toEquip, player)) {
                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
                    // A non-empty slot's item is cast to IBauble, so any item in a bauble slot is
                    // expected to implement it.
                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);

                        baublesHandler.setStackInSlot(i, toEquip);

                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        stack.func_190918_g(1);

                        if (!stackInSlot.func_190926_b()) {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);

                            // When the hand is now empty, the displaced bauble is returned as the
                            // hand's new stack instead of being given to the player.
                            if (stack.func_190926_b())
                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);

                            ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                        }

                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                    }
                }
            }
        }

        // PASS is returned when canEquip fails or no slot could take the copy.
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
        // Appends the stack's damage value, so metadata 0 with a base of "item.x" gives
        // "item.x.0".
        return this.func_77658_a() + "." + stack.func_77952_i();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
    }

    /**
     * One shared instance is returned for every missing int array, so callers should not write
     * into it.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Attaches an empty compound when the stack has none, so even the read helpers below can add a
     * tag to an untagged stack.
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
        // A compound keyed "ench", matched case-insensitively, is silently not written.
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
     * An empty stack gives false before getNBT runs, so its NBT is left alone.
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
     * When the key is missing, nullifyOnFail picks between null and a new empty compound; getList
     * does the same for lists.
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

    // Creates and stores a random UUID on the stack the first time it is requested
    public static UUID getBaubleUUID(ItemStack stack) {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        // A stored high half of 0, which is also the read default, counts as no UUID yet, and a
        // fresh random one is stored.
        if (most == 0) {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
            // The recursive call reads the stored halves back, so the value returned is always
            // what the NBT holds.
            return getBaubleUUID(stack);
        }
        long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
        return new UUID(most, least);
    }

    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
        if(!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            this.fillModifiers(attributes, stack, stack);
            // Runs only on the server, and adds every modifier that fillModifiers built to the
            // entity's attribute map.
            player.func_110140_aT().func_111147_b(attributes);
        }
    }

    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        if(!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            this.fillModifiers(attributes, stack, stack);
            // Removal uses the same stored UUID, so it targets the modifiers that the equip path
            // added.
            player.func_110140_aT().func_111148_a(attributes);
        }
    }

    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        // The null check covers only this path; the hash code is stored so that the worn tick does
        // not apply the modifiers a second time for the same entity.
        if(player != null && !player.field_70170_p.field_72995_K) {
            this.onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }

    }

    /**
     * Only the third argument is read. All six modifiers get the stack's UUID but sit under
     * different attribute names in the multimap.
     */
    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
        if(stack.func_190926_b()) {
            return;
        } else {
            // Operation 1 scales the base value: a base of 2.0 with an amount of -0.7 gives 2.0 +
            // 2.0 × -0.7 = 0.6. The height, width and speed modifiers work the same way with -0.6,
            // -0.6 and -0.2.
            attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATKDMG", -0.7f, 1).func_111168_a(false));

            attributes.put(ArtemisLibAttributes.ENTITY_HEIGHT.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "HEIGHTTEST", -0.6f, 1).func_111168_a(false));
            attributes.put(ArtemisLibAttributes.ENTITY_WIDTH.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "WIDTHTEST", -0.6f, 1).func_111168_a(false));

            // Operation 0 adds the amount directly, so this attribute drops by a flat 0.6 and jump
            // height by a flat 0.2.
            attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "DMGRESISTANCE", -0.6f, 0).func_111168_a(false));
            attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "SPEED", -0.2f, 1).func_111168_a(false));
            attributes.put(PotionCoreAttributes.JUMP_HEIGHT.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "JMPBOOST", 0 - 0.2f, 0).func_111168_a(false));
        }
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // Re-applies the modifiers when the wearing entity instance has changed
        if(getLastPlayerHashcode(stack) != player.hashCode()) {
            this.onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }

    }

    /**
     * Returns 0 when nothing is stored yet, so the first worn tick applies the modifiers unless
     * some entity's hash code happens to be 0.
     */
    public static int getLastPlayerHashcode(ItemStack stack) {
        return getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
        setInt(stack, TAG_HASHCODE, hash);
    }

}
