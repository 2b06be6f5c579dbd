/*
 * Makes a wearable amulet accessory that raises the wearer's movement speed and jump height
 * through attribute modifiers, keyed by a UUID kept in the stack's own NBT. Right-clicking moves
 * one copy into the first bauble slot that accepts it, swapping out any removable item already
 * there. On the server, the equip and unequip callbacks rebuild the same modifier map and add or
 * remove it. Each worn tick compares the wearer's hashCode with one saved on the stack and
 * re-applies the modifiers when they differ. Static NBT helpers create the tag compound when
 * needed and return defaults for absent keys.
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

public class BentoGlasses extends BaublesExtender implements IBauble, IRenderBauble{

    /**
     * NBT keys for the last wearer's hashCode and for the two 64-bit halves of the modifier UUID.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    /**
     * Uses one name both for func_77655_b and for the registry name, then adds the item to
     * ItemInit.ITEMS.
     */
    public BentoGlasses(String name) {
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(TorvaLix.ACCESSORYTAB);
        func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Lines are added only while a client player exists. The shift section shows the
        // superclass lines and the flavour text only when GuiScreen.func_146272_n() returns true.
        if (Minecraft.func_71410_x().field_71439_g != null){
            tooltip.add(TextFormatting.GOLD.toString()+"Tier 3 Accessory");
            tooltip.add(TextFormatting.BLUE+"+5% Movement Speed");
            tooltip.add(TextFormatting.BLUE+"+2 Jump Boost");

            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            if(GuiScreen.func_146272_n()){
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.LIGHT_PURPLE+"That one guy who turned into a crate.");
                tooltip.add(TextFormatting.LIGHT_PURPLE+"Restructured by TorvaLix");
            }
        }

    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack){
        return TextFormatting.BLUE+super.func_77653_i(stack);
    }


    /**
     * Offers a single stack with value 0, and only when func_194125_a accepts the tab.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if(this.func_194125_a(tab)){
            list.add(new ItemStack(this, 1, 0 ));
        }
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        // The copy, cut to a count of 1, is what gets placed in the slot; the held stack is
        // reduced separately once a slot is found.
        ItemStack stack = player.func_184586_b(hand);
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);

        if (this.canEquip(toEquip, player)) {
            // The client reports success without changing anything; the slot changes below happen
            // only on the server.
            if (world.field_72995_K) return new ActionResult(EnumActionResult.SUCCESS, stack);

            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
            // Stops at the first slot that both accepts the item and is either empty or holds an
            // item whose canUnequip agrees. If no slot qualifies, the method falls through to
            // PASS.
            for (int i = 0; i < baublesHandler.getSlots(); i++) {
                if (baublesHandler.isItemValidForSlot(i, toEquip, player)) {
                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        // The slot is emptied before the new item is set, so it never holds both
                        // items.
                        baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
                        baublesHandler.setStackInSlot(i, toEquip);

                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        stack.func_190918_g(1);
                        // When an item was swapped out, it is returned in the hand if the held
                        // stack just ran out. Otherwise it goes to the player's inventory.
                        // Example: holding one pair with another amulet in the slot, the old
                        // amulet ends up in that hand.
                        if (!stackInSlot.func_190926_b()) {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
                            if (stack.func_190926_b())
                                return new ActionResult(EnumActionResult.SUCCESS, stackInSlot);

                            ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                        }
                        return new ActionResult(EnumActionResult.SUCCESS, stack);
                    }
                }
            }
        }

        return new ActionResult(EnumActionResult.PASS, stack);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.COMMON;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Builds the translation key from the base key, a dot and the stack's func_77952_i value,
        // e.g. base plus ".0" for the creative-tab stack.
        return this.func_77658_a()+"." + stack.func_77952_i();
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemStack) {
        return BaubleType.AMULET;
    }

    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {}

    private static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Attaches an empty compound to a stack that has none, so even the getters below can leave an
     * empty tag on a stack.
     */
    public static NBTTagCompound getNBT(ItemStack stack) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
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
        // A tag named "ench", in any letter case, is silently ignored, so enchantment data cannot
        // be overwritten through this helper.
        if (!tag.equalsIgnoreCase("ench")) getNBT(stack).func_74782_a(tag, cmp);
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
     * An empty stack always counts as missing the key, so every getter returns its default for it.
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
        // Absent keys give one shared zero-length array rather than a new one.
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
        // nullifyOnFail picks between null and a fresh empty compound for a missing key; the fresh
        // one is not stored on the stack.
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }

    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
    }

    /**
     * A stored high half of 0 means no UUID yet. A random UUID is then written and read back by
     * one recursive call. That call cannot loop again, because UUID.randomUUID sets version bits
     * in the high half, so it is never 0.
     */
    public static UUID getBaubleUUID(ItemStack stack) {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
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
            // Removes the modifiers from this rebuilt map; they match the applied ones because the
            // UUID comes from the same stack NBT.
            player.func_110140_aT().func_111148_a(attributes);
        }
    }

    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        // Guards against a null entity and the client side. The hashCode is recorded after
        // applying, so the next onWornTick sees a match and does not apply again.
        if (player == null || player.field_70170_p.field_72995_K) return;

        onEquippedOrLoadedIntoWorld(stack, player);
        setLastPlayerHashcode(stack, player.hashCode());
    }

    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
        // An empty stack leaves the map empty, so applying or removing it changes nothing.
        if (stack.func_190926_b()) return;
        // Both modifiers share one UUID but target different attributes. Speed uses operation 1
        // with 0.05, scaling with the base value: a base of 0.1 gains 0.005. Jump height uses
        // operation 0, adding a flat 2.
        attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "SPEED", 0.05F, 1).func_111168_a(false));
        attributes.put(PotionCoreAttributes.JUMP_HEIGHT.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "JMPBOOST", 2, 0).func_111168_a(false));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // A stack with no saved hashCode reads 0, and a new player entity object usually has a
        // different hashCode. Either case re-applies the modifiers once and records the new value.
        // Example: after a relog the saved value no longer matches, so the modifiers return on the
        // first tick.
        if (getLastPlayerHashcode(stack) != player.hashCode()) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }

    public static int getLastPlayerHashcode(ItemStack stack) {
        return getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
        setInt(stack, TAG_HASHCODE, hash);
    }

}
