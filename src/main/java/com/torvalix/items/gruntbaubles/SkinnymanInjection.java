/*
 * Defines a neck-slot accessory that, while worn, reshapes and rebalances its wearer through
 * attribute modifiers: taller, narrower, longer reach, weaker hits and slight damage resistance.
 * Right-clicking moves one item from the held stack into the first accepting bauble slot and fires
 * the equip hooks. Equipping builds the modifier set in fillModifiers and applies it on the
 * server, and unequipping builds the identical set to remove it. A per-tick check reapplies the
 * set when the wearer's hash code no longer matches the one stored on the stack. All modifiers
 * share one UUID kept in the stack's NBT, which is read and written through the static tag
 * helpers.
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

/**
 * The IRenderBauble hook is implemented, but onPlayerBaubleRender has an empty body, so nothing
 * extra is drawn on the wearer.
 */
public class SkinnymanInjection extends BaublesExtender implements IBauble, IRenderBauble
{
    /**
     * The given name serves as the registry name and is also passed to the other name setter. Each
     * instance appends itself to ItemInit.ITEMS, so every construction queues one more item there.
     */
    public SkinnymanInjection(String name)
    {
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
        // The tooltip is built only when a client player exists; otherwise the list is returned
        // unchanged.
        if (Minecraft.func_71410_x().field_71439_g != null)
        {
            // These stat lines mirror fillModifiers: -10% attack and +25% height come from scaling
            // amounts -0.1 and 0.25, while +0.5 reach is a flat add.
            tooltip.add(TextFormatting.GOLD.toString() + "Tier 3 Accessory");
                tooltip.add(TextFormatting.RED + "-10% Attack Damage");
                tooltip.add(TextFormatting.BLUE + "+2% Damage Resistance");
                tooltip.add(TextFormatting.BLUE + "+0.5 Reach Distance");
                tooltip.add(TextFormatting.RED + "-25% Width");
                tooltip.add(TextFormatting.BLUE + "+25% Height");
                tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");

            // The superclass lines and the flavour text are appended only when the shift check
            // passes, and always after the stat lines.
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.LIGHT_PURPLE + "Ever just want to go...AYO THIS IS THE WRONG INJECTION!");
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
        // The superclass display name is prefixed with the blue formatting code.
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }

    /**
     * Exactly one metadata-0 stack is added, and only when this item belongs to the given tab;
     * other tabs get nothing.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list){
        if (this.func_194125_a(tab))
        {
            list.add(new ItemStack(this, 1, 0));
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        // Every stack reports the amulet type regardless of its contents.
        return BaubleType.AMULET;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
    {
        // Equipping works on a one-item copy, so the held stack loses exactly one item, and only
        // after a slot has taken the copy. A held stack of 1 ends up empty.
        ItemStack stack = player.func_184586_b(hand);
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);
        if(this.canEquip(toEquip, player))
        {
            // On the client the action reports success without touching any slot. The server
            // performs the actual move.
            if(world.field_72995_K)
            {
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }
            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
            // Slots are tried in index order. The first slot that accepts the item and holds
            // either nothing or an unequippable item wins, and later slots are never examined.
            for(int i = 0; i < baublesHandler.getSlots(); i++)
            {
                if(baublesHandler.isItemValidForSlot(i, toEquip, player))
                {
                    ItemStack stackInSlot = baublesHandler.getStackInSlot(i);
                    if(stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player))
                    {
                        baublesHandler.setStackInSlot(i, ItemStack.field_190927_a);

                        baublesHandler.setStackInSlot(i, toEquip);
                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        stack.func_190918_g(1);

                        // A displaced item first gets its unequip hook. If the held stack was used
                        // up, it is returned as the result so it ends up in the hand; otherwise it
                        // goes to the player through giveItemToPlayer.
                        if(!stackInSlot.func_190926_b())
                        {
                            ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);

                            if(stack.func_190926_b())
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
        // PASS is returned when canEquip refuses or no slot qualifies, and the held stack is left
        // untouched.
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
        // The key is the base key, a dot and the stack's damage value, so the metadata-0 stack
        // from the creative list gets a key ending in ".0".
        return this.func_77658_a() + "." + stack.func_77952_i();
    }

    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {}

    /**
     * Returned by getIntArray when the tag is absent. The same array instance is handed out on
     * every such call.
     */
    private static final int[] EMPTY_INT_ARRAY = {};
    /**
     * Holds the hash code of the entity that last had the modifiers applied; onWornTick compares
     * against it.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    /**
     * The bauble UUID is stored as two long halves under this key and the next.
     */
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    /**
     * An empty compound is attached when the stack has none. As a result, every helper below,
     * reads included, leaves a non-empty stack carrying a tag compound.
     */
    public static NBTTagCompound getNBT(ItemStack stack) {
        if(!stack.func_77942_o())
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
     * Writes under "ench", in any letter case, are silently dropped, so this helper can't replace
     * that entry.
     */
    public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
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

    /**
     * The empty check runs first and short-circuits, so an empty stack always counts as lacking
     * the tag and never reaches getNBT. Every typed getter therefore returns its default for it.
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
     * When nullifyOnFail is set, a missing tag yields null. Otherwise a fresh compound is
     * returned, which is not attached to the stack.
     */
    public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : (nullifyOnFail ? null : new NBTTagCompound());
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }
    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : (nullifyOnFail?null:new NBTTagList());
    }

    /**
     * A stored high half of 0 means no UUID exists yet. A random one is then generated, both
     * halves are saved, and the method recurses to read them back. The recursion stops after one
     * step because a random UUID's high half carries its version bits, so it is never 0.
     */
    public static UUID getBaubleUUID(ItemStack stack) {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0L);
        if(most == 0L) {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

            return getBaubleUUID(stack);
        }

        long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0L);
        return new UUID(most, least);
    }

    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
        // Modifiers are applied only when the wearer's world is not remote; on the client the
        // method returns without changes.
        if(!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes,stack, stack);
            player.func_110140_aT().func_111147_b(attributes);
        }
    }

    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        if(!player.field_70170_p.field_72995_K) {
            // Removal rebuilds the same set that equipping applied. Because every modifier carries
            // the stack's stored UUID, the rebuilt modifiers match the applied ones.
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            fillModifiers(attributes, stack, stack);
            player.func_110140_aT().func_111148_a(attributes);
        }
    }

    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        // The modifiers are applied and the wearer's hash code is recorded, so the next onWornTick
        // finds a match and does not reapply them.
        if(player != null && !player.field_70170_p.field_72995_K) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }

    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
        if(stack.func_190926_b())
            return;

        // Operation 1 scales from the base value. A base height of 1.0 becomes 1.25 with 0.25, and
        // a base width of 1.0 becomes 0.75 with -0.25.
        attributes.put(ArtemisLibAttributes.ENTITY_HEIGHT.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "HEIGHTTEST", 0.25, 1).func_111168_a(false));
        attributes.put(ArtemisLibAttributes.ENTITY_WIDTH.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "WIDTHSTUFF", -0.25, 1).func_111168_a(false));
        // Reach uses operation 0, a flat add, so a base of 5.0 becomes 5.5.
        attributes.put(EntityPlayer.REACH_DISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "REACHDISTANCE", 0.5, 0).func_111168_a(false));
        // A base attack of 1.0 with -0.1 under operation 1 becomes 0.9, and damage resistance gets
        // a flat +0.02. All five modifiers share one UUID, which works because each sits on a
        // different attribute.
        attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATKDMG", -0.1f, 1).func_111168_a(false));
        attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "DMGRESISTANCE", 0.02f, 0).func_111168_a(false));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // Reapply the modifiers whenever the wearing entity instance changes
        if(getLastPlayerHashcode(stack) != player.hashCode()) {
            // A stack without the key reads as 0, which differs from any nonzero hash. A stack
            // that is worn before onEquipped has run therefore still receives its modifiers here.
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }

    /**
     * Returns 0 when no hash code has been stored on the stack.
     */
    public static int getLastPlayerHashcode(ItemStack stack) {
        return getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
        setInt(stack, TAG_HASHCODE, hash);
    }
}
