/*
 * Wearable body-slot bauble that, while worn, gives the wearer two attribute modifiers sharing one
 * UUID kept in the stack's NBT. Using the item copies one of it into the first baubles slot that
 * accepts it, swapping out any item there that allows unequipping. The other use branch flips a
 * "render" int in NBT, which the tooltip and the body renderer both read. Static NBT helpers
 * create the stack's compound on demand; they store the UUID and the last wearer's hashCode, which
 * onWornTick compares so that modifiers are passed again when the wearer object changes.
 */
package com.torvalix.items.baubles;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.objects.items.accessories.chag_cloak;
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

public class ChagCloak extends BaublesExtender implements IBauble, IRenderBauble {

    /**
     * Adding to ItemInit.ITEMS happens in the constructor, so creating an instance is enough to
     * put it in that list.
     */
    public ChagCloak(String name) {

        func_77655_b(name);
        setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);

        this.func_77625_d(1);

        ItemInit.ITEMS.add(this);
    }

    /**
     * All lines are skipped while Minecraft.func_71410_x().field_71439_g is null. The two stat
     * lines restate the 0.03 and 0.45 amounts in fillModifiers, so they must be edited together.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack,  @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.BLUE + "+3% Damage Resistance");
            tooltip.add(TextFormatting.BLUE + "+45% Magic Damage");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            // Base-class tooltip lines and the set name are appended only while
            // GuiScreen.func_146272_n() returns true, after the three fixed lines.
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.RED + "Cha'garoth Set");
            }
            // Only render values 0 and 1 produce a line; any other stored value shows none.
            if (this.getRender(stack) == 0) tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
            if (this.getRender(stack) == 1) tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
        }
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // Offers exactly one stack, metadata 0, and only for tabs that func_194125_a accepts.
        if (func_194125_a(tab)) {
            list.add(new ItemStack(this, 1, 0));
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.BODY;
    }

    // Right-click equips the cloak; sneak + right-click toggles whether it is rendered
    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // The equip path works on a copy, so the held stack changes only through func_190918_g(1)
        // after a slot has actually been written.
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);

        if(canEquip(toEquip, player) && !player.func_70093_af()) {
            // When world.field_72995_K is true, SUCCESS is returned before any slot is touched;
            // only the other side writes the baubles handler.
            if(world.field_72995_K)
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);

            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            // Slots are scanned in order and the first one that validates the copy and whose
            // occupant is empty or allows canUnequip wins. If none qualifies, control falls to the
            // toggle branch below and the result is PASS.
            for(int i = 0; i < handler.getSlots(); i++) {
                if(handler.isItemValidForSlot(i, toEquip, player)) {
                    ItemStack stackInSlot = handler.getStackInSlot(i);
                    if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                        handler.setStackInSlot(i, ItemStack.field_190927_a);
                        handler.setStackInSlot(i, toEquip);
                        ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                        stack.func_190918_g(1);

                        // A displaced occupant becomes the hand result when the held stack is now
                        // empty. For example, holding one cloak while wearing another: the count
                        // goes from 1 to 0 and the old cloak is returned in its place. Otherwise
                        // it is passed to giveItemToPlayer.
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
        // Toggle runs only when player.field_70170_p.field_72995_K is false and func_70093_af() is
        // true: 0 becomes 1 via Render, 1 becomes 0 via setRender. It still returns PASS.
        if(!player.field_70170_p.field_72995_K && player.func_70093_af()){
            if(getRender(stack) == 0){
                Render(stack);
            }
            else if(getRender(stack) == 1){
                setRender(0 , stack);
            }
        }
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }


    // Render flag kept in the stack's NBT: 0 shows the cloak, 1 hides it
    public int Render(ItemStack stack){
        if (!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
        return  getRender(stack);
    }

    /**
     * Writes into func_77978_p() without creating a compound, so the stack must already have one.
     * func_77659_a calls this only after getRender returned 1, which requires the "render" key to
     * exist.
     */
    public int setRender(int i, ItemStack stack){
        stack.func_77978_p().func_74768_a("render", i);
        return  getRender(stack);
    }
    /**
     * A stack without a compound or without the key reads as 0, so a fresh cloak renders.
     */
    public int getRender(ItemStack stack){
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("render"))
            return  stack.func_77978_p().func_74762_e("render");
        else return 0;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.RED + super.func_77653_i(stack);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.COMMON;
    }

    /**
     * Appends the stack's metadata to func_77658_a(); the creative stack with metadata 0 gives
     * that name followed by ".0".
     */
    @Override
    public String func_77667_c(ItemStack stack) {

        return func_77658_a() + "." + stack.func_77952_i();
    }

    private final static ResourceLocation texture = new ResourceLocation("torvalix:textures/models/other/chag_cloak.png");
    /**
     * Static and created lazily on first body render, so one model is shared by every instance and
     * built only where rendering happens.
     */
    @SideOnly(Side.CLIENT)
    private static chag_cloak robe;

    @SideOnly(Side.CLIENT)
    ResourceLocation getRobeTexture() {
        return texture;
    }

    /**
     * Draws only for the BODY render type and render flag 0. Rotation, translation and scale are
     * applied before the bind and draw, so reordering them changes where the model appears.
     */
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
        if (type == IRenderBauble.RenderType.BODY) {
            if(getRender(stack) == 0){
                IRenderBauble.Helper.rotateIfSneaking(player);

                // A non-empty chest slot shifts the model by -0.07 instead of -0.01 before the 0.8
                // scale.
                boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
                GlStateManager.func_179109_b(0, armor ? -0.07F : -0.01F, 0);
                GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);

                if (robe == null) {
                    robe = new chag_cloak();
                }

                Minecraft.func_71410_x().field_71446_o.func_110577_a(getRobeTexture());
                robe.render(0.08F);
            }
        }
    }

    /**
     * Has no elements to change, so this one instance is returned to every caller of getIntArray
     * that finds no tag.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Attaches a new compound when the stack has none, so every helper built on it, reads
     * included, leaves the stack with a compound.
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
        // The key is matched without case, so setCompound(stack, "Ench", c) writes nothing.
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

    public static boolean verifyExistance(ItemStack stack, String tag) {
        // Emptiness is checked first, so an empty stack returns false without getNBT attaching a
        // compound; a non-empty stack gets one even when the key is absent.
        return !stack.func_190926_b() && getNBT(stack).func_74764_b(tag);
    }

    /**
     * Each typed getter returns the caller's default when verifyExistance fails, instead of the
     * zero value a missing key would read as.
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

    /**
     * When the key is absent, nullifyOnFail true yields null and false yields a new empty compound
     * that is not attached to the stack.
     */
    public static NBTTagCompound getCompound(ItemStack stack, String tag, boolean nullifyOnFail) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }

    /**
     * objtype is passed through as the element type argument of func_150295_c; absence follows the
     * same null-or-new rule as getCompound.
     */
    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
    }

    private static final String TAG_HASHCODE = "playerHashcode";
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    /**
     * A most-significant half of 0 is taken as "no UUID yet". UUID.randomUUID sets version bits in
     * that half, so it is never 0 and the recursive call reads back the stored pair on its first
     * try.
     */
    public static UUID getBaubleUUID(ItemStack stack) {
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        if(most == 0) {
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
        // Returns early when player.field_70170_p.field_72995_K is true; otherwise the modifiers
        // from fillModifiers go to func_111147_b on the wearer's func_110140_aT().
        if(player.field_70170_p.field_72995_K)
            return;

        Multimap<String, AttributeModifier> attributes = HashMultimap.create();
        fillModifiers(attributes, stack, stack);
        player.func_110140_aT().func_111147_b(attributes);
    }

    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        if(player.field_70170_p.field_72995_K)
            return;

        // Rebuilds the same multimap from the same stack UUID, so func_111148_a receives the exact
        // keys and UUIDs that func_111147_b got at equip time.
        Multimap<String, AttributeModifier> attributes = HashMultimap.create();
        fillModifiers(attributes, stack, stack);
        player.func_110140_aT().func_111148_a(attributes);
    }


    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        // A null wearer is ignored. Storing the hashCode after the modifiers are passed stops
        // onWornTick from passing them again on the next tick.
        if(player == null)
            return;

        if(player.field_70170_p.field_72995_K)
            return;

        onEquippedOrLoadedIntoWorld(stack, player);
        setLastPlayerHashcode(stack, player.hashCode());
    }

    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {
        // An empty stack adds no entries, so equip and unequip then pass an empty multimap.
        if(stack.func_190926_b())
            return;

        // Both modifiers reuse one stack UUID but target different attributes: 0.03 with operation
        // 0 for resistance and 0.45 with operation 1 for magic damage.
        attributes.put(PotionCoreAttributes.DAMAGE_RESISTANCE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "RESISTANCE", 0.03F, 0).func_111168_a(false));
        attributes.put(PotionCoreAttributes.MAGIC_DAMAGE.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MAGICDAMAGE", 0.45F, 1).func_111168_a(false));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // The stored hash defaults to 0, so a stack never seen by onEquipped passes its modifiers
        // on its first worn tick; afterwards this repeats only when a differently hashed wearer
        // object appears.
        if(getLastPlayerHashcode(stack) != player.hashCode()) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }

    /**
     * Reads the int under "playerHashcode", with 0 when the tag or stack is absent.
     */
    public static int getLastPlayerHashcode(ItemStack stack) {
        return getInt(stack, TAG_HASHCODE, 0);
    }

    /**
     * Goes through setInt, so the compound is created if missing.
     */
    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
        setInt(stack, TAG_HASHCODE, hash);
    }
}
