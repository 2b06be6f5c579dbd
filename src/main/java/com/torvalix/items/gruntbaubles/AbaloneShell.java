/*
 * Defines a single-stack accessory item for AMULET bauble slots that adds a modifier to the
 * PotionCoreAttributes.DAMAGE_RESISTANCE attribute, plus static helpers that read and write the
 * stack's NBT compound. It gets equipped either through the Baubles callbacks or through
 * func_77659_a, which moves one copy of the held item into the first usable slot. The modifier's
 * UUID is generated once and stored on the stack, so the modifier set built on unequip matches the
 * one built on equip. A stored player hashCode lets onWornTick apply the modifier again when the
 * wearer's hash no longer matches the recorded one.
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

public class AbaloneShell extends BaublesExtender implements IBauble, IRenderBauble {
    public AbaloneShell(String name) {
        // Sets name, registry name, tab and a stack limit of 1, then appends this instance to
        // ItemInit.ITEMS, so each construction adds one more entry to that list.
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.ACCESSORYTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Nothing is added while field_71439_g is null; otherwise three lines are always shown,
        // and the flavour text plus the superclass lines only appear while
        // GuiScreen.func_146272_n() is true.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.GOLD.toString()+ "Tier 4 Accessory");
            tooltip.add(TextFormatting.BLUE + "+10% Damage Resistance");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");

            if (GuiScreen.func_146272_n()) {

                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.LIGHT_PURPLE + "The shell of an abnormally rare aquatic animal that comes once a year. They are so hard that not even a hammer or car could smash them. Poaching them is considered a thrilling art, although it is highly illegal.");
                tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
            }
        }
    }

    public boolean func_77636_d(ItemStack stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.BLUE + super.func_77653_i(stack);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // Adds exactly one stack, of count 1 and metadata 0, and only for tabs that func_194125_a
        // accepts.
        if (this.func_194125_a(tab)) {
            list.add(new ItemStack(this, 1, 0));}
    }

    public BaubleType getBaubleType(ItemStack itemstack) {
        // This type is what the Baubles handler's isItemValidForSlot checks against, so the slot
        // loop in func_77659_a only accepts matching slots.
        return BaubleType.AMULET;
    }

    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Works on a one-item copy so the held stack is never placed into a slot; the held stack
        // is reduced separately once a slot accepts the copy.
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);
        if (canEquip(toEquip, player)) {
            // When field_72995_K is set it reports SUCCESS without touching any slot, leaving the
            // slot change to the other branch.
            if (world.field_72995_K) {
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }

            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

            // Uses the first slot, in index order, that accepts the item and is either empty or
            // whose occupant allows unequip; later slots are never examined.
            for(int i = 0; i < baubles.getSlots(); ++i) {
                if (baubles.isItemValidForSlot(i, toEquip, player)) {
                    ItemStack stackInSlot = baubles.getStackInSlot(i);
                    // The occupant is cast to IBauble, so any non-empty stack in a valid slot is
                    // expected to hold an IBauble item.
                    if (stackInSlot.func_190926_b() || ((IBauble)stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        // The slot is cleared before the new stack is written; the previous
                        // occupant is kept in stackInSlot for the hand-off below.
                        baubles.setStackInSlot(i, ItemStack.field_190927_a);
                        baubles.setStackInSlot(i, toEquip);
                        ((IBauble)toEquip.func_77973_b()).onEquipped(toEquip, player);
                        // onEquipped runs before the held stack shrinks; with a held count of 1
                        // the stack becomes empty here.
                        stack.func_190918_g(1);
                        if (!stackInSlot.func_190926_b()) {
                            ((IBauble)stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);
                            // If the hand is now empty, the displaced item becomes the hand
                            // result, so holding 1 shell with X in the slot swaps X into the hand;
                            // with 3 shells held, 2 stay in hand and X goes to the inventory
                            // instead.
                            if (stack.func_190926_b()) {
                                return ActionResult.newResult(EnumActionResult.SUCCESS, stackInSlot);
                            }

                            ItemHandlerHelper.giveItemToPlayer(player, stackInSlot);
                        }

                        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
                    }
                }
            }
        }

        // PASS is returned when canEquip fails or no slot qualifies, leaving the held stack
        // unchanged.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }

    public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.COMMON;}


    public String func_77667_c(ItemStack stack) {
            // Builds the key from func_77658_a plus a dot and stack.func_77952_i(), so a value of
            // 0 gives "<key>.0" and each such value gets its own key.
            return this.func_77658_a() +"."+ stack.func_77952_i();}

    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {}
////////////////////HELPERS
    /////////NBT

    private static final int[] EMPTY_INT_ARRAY = new int[0];

    public static NBTTagCompound getNBT(ItemStack stack)
    {
        // Attaches a new compound when none exists, so every getter and verifyExistance on a
        // non-empty stack also leaves a compound on the stack.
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
    public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp)
    {
        // A tag equal to "ench", ignoring case, is skipped without any signal to the caller.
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
    public static boolean verifyExistance(ItemStack stack, String tag)
    {
        // An empty stack reports false without creating a compound; otherwise the result depends
        // on the key alone, not on its stored type.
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
        // When the tag is missing, returns null or a new compound that is not attached to the
        // stack, so edits to that new compound are not saved.
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : (nullifyOnFail ? null : new NBTTagCompound());
    }
    public static String getString(ItemStack stack, String tag, String defaultExpected)
    {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }
    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail)
    {
        // objtype is passed straight to func_150295_c; a missing tag yields null or a detached
        // empty list, as chosen by nullifyOnFail.
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : (nullifyOnFail ? null : new NBTTagList());
    }


    /////////NBT
    ///BAUB

    private static final String TAG_HASHCODE = "playerHashcode";
    /**
     * Together these two keys hold the two halves of the per-stack UUID used as the modifier's
     * identity.
     */
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    public static UUID getBaubleUUID(ItemStack stack)
    {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);

        // A most-significant half of 0, whether stored or defaulted, counts as absent, so a new
        // random UUID is written and the method calls itself to read it back.
        if (most == 0)
        {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());

            return getBaubleUUID(stack);
        }

        long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);

        // The same stored halves give the same UUID on every call, which lets the remove call in
        // onUnequipped find the modifier that equip added.
        return new UUID(most, least);
    }

    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack itemstack, EntityLivingBase player)
    {
        // The modifier map is built and applied only when field_72995_K is false.
        if (!player.field_70170_p.field_72995_K)
        {
            Multimap<String, AttributeModifier> attributes = HashMultimap.<String, AttributeModifier>create();
            this.fillModifiers(attributes, itemstack, itemstack);
            player.func_110140_aT().func_111147_b(attributes);
        }
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            Multimap<String, AttributeModifier> attributes = HashMultimap.<String, AttributeModifier>create();
            // This rebuilds the identical map from the stack's stored UUID so func_111148_a
            // receives the same modifier that was added.
            this.fillModifiers(attributes, itemstack, itemstack);
            player.func_110140_aT().func_111148_a(attributes);
        }
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player)
    {
        // A null player or a set field_72995_K skips both applying the modifier and recording the
        // hash.
        if (player != null && !player.field_70170_p.field_72995_K)
        {
            onEquippedOrLoadedIntoWorld(itemstack, player);
            // Recording the hash stops the next onWornTick from applying the modifier a second
            // time for this player.
            setLastPlayerHashcode(itemstack, player.hashCode());
        }
    }

    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack)
    {
        // An empty stack adds nothing, so the add and remove calls receive an empty map.
        if (stack.func_190926_b())
            return;

            // One modifier: amount 0.1, operation 0, identified by the stack's UUID, with
            // func_111168_a(false) applied before it is stored.
            attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "DMGRESISTANCE", 0.1F, 0).func_111168_a(false));

    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
        // A stack that was never recorded holds 0, so its first worn tick with a nonzero player
        // hash applies the modifier; the hash is written on every side, while the modifier part is
        // skipped when field_72995_K is set.
        if (getLastPlayerHashcode(itemstack) != player.hashCode())
        {
            onEquippedOrLoadedIntoWorld(itemstack, player);
            setLastPlayerHashcode(itemstack, player.hashCode());
        }
    }

    public static int getLastPlayerHashcode(ItemStack stack)
    {
        // Returns 0 when the tag is missing.
        return getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hashcode)
    {
        setInt(stack, TAG_HASHCODE, hashcode);
    }


    //BAUB
}
