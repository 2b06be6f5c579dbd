/*
 * Defines an amulet-slot bauble item that, while worn, adds a multiplicative 0.15 attribute
 * modifier to its wearer. It also provides static helpers that read and write typed values in an
 * item stack's NBT compound. Right-clicking equips a one-item copy into the first suitable Baubles
 * slot on the server, swapping out any occupant that allows removal. Equipping, unequipping and
 * ticking all build the modifier through fillModifiers, whose UUID is generated once and kept in
 * the stack's NBT, so the same modifier can be added and later removed. The stack also stores the
 * hash code of the last player it was applied to, and onWornTick compares it to reapply the
 * modifier when the wearer changes.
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

public class WineGlass extends BaublesExtender implements IBauble, IRenderBauble {
    /**
     * Uses one string for both the unlocalized and registry names, places the item in the
     * accessory tab and appends itself to ItemInit.ITEMS, so each constructed instance is added to
     * that list once.
     */
    public WineGlass(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.ACCESSORYTAB);
        this.func_77625_d(1);
        
        ItemInit.ITEMS.add(this);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Nothing is added while no client player exists.
        if(Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.GOLD.toString() + "Tier 1 Accessory");
            tooltip.add(TextFormatting.BLUE + "+15% Attack Speed");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            
            // The extended lines, including whatever the superclass contributes, appear only while
            // Shift is held; the three summary lines above are shown either way.
            if(GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.LIGHT_PURPLE + "In Norway, they say the Northern Wind created the valorous vikings. The challenge of keeping the wine in the glass forces an inner stability, a rhythm of breathing, which increases your focus.");
                tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
            }
        }
    }
    
    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Every stack reports true here, regardless of its NBT.
        return true;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        // Prefixes the inherited display name with the blue formatting code, matching the stat
        // line in the tooltip.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // Only one variant, metadata 0, is listed, and only for a tab this item belongs to.
        if(func_194125_a(tab)) {
            list.add(new ItemStack(this, 1, 0));
        }
    }
    
    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.AMULET;
    }
    
    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        // Works on a one-item copy so the held stack is shrunk only after a slot has actually
        // accepted the item.
        ItemStack stack = player.func_184586_b(hand);
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);
        if(canEquip(toEquip, player)) {
            // The client reports success without touching any inventory; only the server branch
            // changes state.
            if(world.field_72995_K) { // Client pretends it can be equipped
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            } else { // Server actually determines if it's equipped
                IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
                // Scans slots in order and uses the first one that accepts the item and is either
                // empty or holds an item that permits unequipping; if none qualifies, control
                // falls through to PASS.
                for(int i = 0; i < baublesHandler.getSlots(); i++) {
                    if(baublesHandler.isItemValidForSlot(i, toEquip, player)) {
                        ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
                        if(stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                            baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);
                            baublesHandler.setStackInSlot(i, toEquip);
                            ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                            
                            // One item is taken from the live held stack only after the slot has
                            // been filled and the equip callback has run.
                            stack.func_190918_g(1);
                            
                            // The old occupant first gets its unequip callback. It then goes into
                            // the hand if the held stack was used up, or into the player's
                            // inventory otherwise. For example, holding exactly one glass while
                            // another amulet is worn leaves the hand empty, and the returned
                            // result puts the old amulet there.
                            if(!stackInSlot.func_190926_b()) {
                                ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
                                if(stack.func_190926_b()) {
                                    return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
                                } else {
                                    ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                                }
                            }
                            
                            return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                        }
                    }
                }
            }
        }
        
        // Reached when canEquip fails or no slot qualified; the held stack is returned unchanged.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.COMMON;
    }
    
    @Override
    public String func_77667_c(ItemStack stack) {
        // Appends the stack's metadata to the base translation key, so metadata 0 yields the base
        // key followed by ".0".
        return func_77658_a() + "." + stack.func_77952_i();
    }
    
    /**
     * Empty render hook, so nothing is drawn on the player for this bauble.
     */
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
    }

    /**
     * Shared zero-length array that getIntArray returns for missing tags, so a miss allocates
     * nothing.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];
    
    /**
     * Creates and attaches an empty compound when the stack has none, so the caller always gets a
     * compound. Even the getters below go through this and may therefore add a tag to a stack that
     * had none.
     */
    public static NBTTagCompound getNBT(ItemStack stack) {
        if(!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
    
    /**
     * Each setter writes straight into the stack's compound, creating it first if needed, and
     * replaces any value already under the same key.
     */
    public static void setBoolean(ItemStack stack, String tag, boolean b) {
        getNBT(stack).func_74757_a(tag, b);
    }
    
    
    @SuppressWarnings("unused")
    public static void setByte(ItemStack stack, String tag, byte b) {
        getNBT(stack).func_74774_a(tag, b);
    }
    
    @SuppressWarnings("unused")
    public static void setShort(ItemStack stack, String tag, short s) {
        getNBT(stack).func_74777_a(tag, s);
    }
    
    public static void setInt(ItemStack stack, String tag, int i) {
        getNBT(stack).func_74768_a(tag, i);
    }
    
    @SuppressWarnings("unused")
    public static void setIntArray(ItemStack stack, String tag, int[] val) {
        getNBT(stack).func_74783_a(tag, val);
    }
    
    @SuppressWarnings("unused")
    public static void setLong(ItemStack stack, String tag, long l) {
        getNBT(stack).func_74772_a(tag, l);
    }
    
    @SuppressWarnings("unused")
    public static void setFloat(ItemStack stack, String tag, float f) {
        getNBT(stack).func_74776_a(tag, f);
    }
    
    @SuppressWarnings("unused")
    public static void setDouble(ItemStack stack, String tag, double d) {
        getNBT(stack).func_74780_a(tag, d);
    }
    
    @SuppressWarnings("unused")
    public static void setCompound(ItemStack stack, String tag, NBTTagCompound compound) {
        // Writes under the key "ench", in any letter case, are ignored and leave that entry as it
        // is.
        if(!tag.equalsIgnoreCase("ench")) {
            getNBT(stack).func_74782_a(tag, compound);
        }
    }
    
    @SuppressWarnings("unused")
    public static void setString(ItemStack stack, String tag, String s) {
        getNBT(stack).func_74778_a(tag, s);
    }
    
    @SuppressWarnings("unused")
    public static void setList(ItemStack stack, String tag, NBTTagList list) {
        getNBT(stack).func_74782_a(tag, list);
    }
    
    @SuppressWarnings("unused")
    public static void removeEntry(ItemStack stack, String tag) {
        getNBT(stack).func_82580_o(tag);
    }
    
    /**
     * An empty stack is reported as lacking every tag without its NBT being read. For a non-empty
     * stack without NBT, this check itself attaches an empty compound.
     */
    public static boolean verifyExistance(ItemStack stack, String tag) {
        return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
    }
    
    /**
     * Each getter returns the caller's default when the stack is empty or the key is absent, and
     * otherwise reads the stored value.
     */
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
        // On a miss, returns null when nullifyOnFail is set. Otherwise it returns a new empty
        // compound that is not attached to the stack, so writes to it are not stored on the item.
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
    }
    
    public static String getString(ItemStack stack, String tag, String defaultExpected) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }
    
    @SuppressWarnings("unused")
    public static NBTTagList getList(ItemStack stack, String tag, int objectType, boolean nullifyOnFail) {
        // Uses the same miss handling as getCompound; objectType is passed through as the element
        // type of the stored list.
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objectType) : nullifyOnFail ? null : new NBTTagList();
    }
    
    /**
     * The two halves of the per-stack modifier UUID are stored as separate longs under these keys.
     */
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";
    
    /**
     * Returns this stack's persistent UUID, generating it on first use. A stored most-significant
     * half of 0 counts as absent, so a call on a fresh stack writes random halves and then
     * recurses to read them back.
     */
    public static UUID getBaubleUUID(ItemStack stack) {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        if(most == 0) {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
            
            return getBaubleUUID(stack);
        } else {
            // A missing least-significant half reads as 0, giving a UUID with only its upper half
            // set.
            long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
            return new UUID(most, least);
        }
    }
    
    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
        // Attribute changes are made only on the server; on the client this call does nothing.
        if(!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes, stack, stack);
            // Adds the built map to the wearer's attributes; an empty stack gives an empty map and
            // no change.
            player.func_110140_aT().func_111147_b(attributes);
        }
    }
    
    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        if(!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes, stack, stack);
            // Rebuilds the modifier with the same stored UUID used when it was applied, which lets
            // this removal match it.
            player.func_110140_aT().func_111148_a(attributes);
        }
    }
    
    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        // Applies the modifier and records the wearer's hash, so the next onWornTick sees a match
        // and does not apply it again.
        if(player != null && !player.field_70170_p.field_72995_K) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }
    
    /**
     * Builds the single modifier for this item; the second parameter is not read and only the
     * third is used. Operation 1 with 0.15 adds 15 percent of the attribute's value after additive
     * modifiers. For example, a base of 4.0 with no other modifiers becomes 4.6.
     */
    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
        if(stack.func_190926_b()) {
            return;
        }
        
        attributes.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MOVEMENTSPEED", 0.15F, 1).func_111168_a(false));
    }
    
    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // A stored hash that differs from the current wearer's triggers a reapply. This covers the
        // default 0 on a stack never equipped through onEquipped, and a new player object whose
        // hash differs. The hash is saved on both sides, but the modifier itself is applied only
        // on the server.
        if(getLastPlayerHashcode(stack) != player.hashCode()) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }
    
    /**
     * NBT key holding the last wearer's hashCode; a missing entry reads as 0.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    
    public static int getLastPlayerHashcode(ItemStack stack) {
        return getInt(stack, TAG_HASHCODE, 0);
    }
    
    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
        setInt(stack, TAG_HASHCODE, hash);
    }
}
