/*
 * A head-slot bauble that gives three attribute modifiers (movement speed, jump height, attack
 * damage) to a wearer that VampirismHelper reports as a vampire, and puts a potion effect on a
 * wearer it reports as a hunter. Right-click equips it into the first bauble slot that accepts it.
 * Sneak-right-click on the server flips an NBT "render" flag, which the tooltip and the head
 * rendering both read. Static NBT helpers store a per-stack UUID that keys the modifiers, plus the
 * hash of the last wearer. onWornTick compares that hash with the current wearer to decide when
 * the modifiers must be applied again.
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
import net.minecraft.inventory.EntityEquipmentSlot;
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

public class Rock_Grasshopper extends BaublesExtender implements IBauble, IRenderBauble {

    /**
     * Makes the stack size 1 and puts the item in the mod's creative tab. The item also adds
     * itself to ItemInit.ITEMS, so registration does not need to list it separately.
     */
    public Rock_Grasshopper(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        this.func_77625_d(1);
        ItemInit.ITEMS.add(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Lines are only added while a client player exists. Set info and the parent's lines only
        // appear while Shift is held.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.RED.toString() + "Poisonous to Hunters");
            tooltip.add(TextFormatting.GOLD.toString() + "Divine");
            tooltip.add(TextFormatting.BLUE + "+8% ATK Damage");
            tooltip.add(TextFormatting.BLUE + "+5% Movement Speed");
            tooltip.add(TextFormatting.BLUE + "+1 Jump Boost");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.GREEN + "Rock Animals Set");
            }
            // A render value of 0, which includes a stack with no tag at all, means the bauble is
            // drawn. A value of 1 means it is hidden.
            if (getRender(stack) == 0) {
                tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.BLUE + " True");
            }
            if (getRender(stack) == 1) {
                tooltip.add(TextFormatting.WHITE + "Render:" + TextFormatting.RED + " False");
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        return TextFormatting.WHITE + super.func_77653_i(stack);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list){
        // Only one variant appears in the tab: a single stack with metadata 0.
        if(func_194125_a(tab)){
            list.add(new ItemStack(this, 1, 0));
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.HEAD;
    }


    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
        // The copy with a count of 1 is what goes into the slot. The held stack is only shrunk
        // once a slot actually accepts the item.
        ItemStack stack = player.func_184586_b(hand);
        ItemStack toEquip = stack.func_77946_l();
        toEquip.func_190920_e(1);

        if (canEquip(toEquip, player) && !player.func_70093_af()){
            // The client reports success without changing anything. The server does the real slot
            // change, and the result reaches the client through Baubles.
            if (world.field_72995_K) {
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            } else {
                IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
                for (int i = 0; i < handler.getSlots(); i++) {
                    if (handler.isItemValidForSlot(i, toEquip, player)) {
                        ItemStack stackInSlot = handler.getStackInSlot(i);

                        // A slot is taken if it is empty or its item allows unequipping. The cast
                        // assumes that any item already in a bauble slot implements IBauble.
                        if (stackInSlot.func_190926_b() || ((IBauble) stackInSlot.func_77973_b()).canUnequip(stackInSlot, player)) {
                            handler.setStackInSlot(i, ItemStack.field_190927_a);
                            handler.setStackInSlot(i, toEquip);
                            ((IBauble) toEquip.func_77973_b()).onEquipped(toEquip, player);
                            // The bauble is now equipped from the copy, so one item comes out of
                            // the hand.
                            stack.func_190918_g(1);

                            if (!stackInSlot.func_190926_b()) {
                                ((IBauble) stackInSlot.func_77973_b()).onUnequipped(stackInSlot, player);

                                // If the hand is now empty, the item that was in the slot goes
                                // straight into the hand as the action's result. Otherwise it is
                                // handed to the player's inventory.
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
        }
        // Sneak + right click toggles whether the bauble is rendered
        if (!(player.field_70170_p.field_72995_K) && player.func_70093_af()) {
            // Render raises 0 to 1. The else branch resets 1 to 0, so sneak-clicks switch between
            // visible and hidden.
            if (getRender(stack) == 0) {
                Render(stack);
            } else if (getRender(stack) == 1) {
                setRender(0, stack);
            }
        }
        // Returns PASS when nothing was equipped, including the client side of a sneak-click.
        return ActionResult.newResult(EnumActionResult.PASS, stack);
    }


    /**
     * Creates the tag compound if it is missing, then writes the current value plus one. From the
     * default state the stored "render" goes from 0 to 1.
     */
    public int Render(ItemStack stack) {
        if(!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74768_a("render", getRender(stack) + 1);
        return getRender(stack);
    }

    /**
     * Does not create a tag compound. It is only called when getRender returned 1, and that value
     * can only come from an existing tag.
     */
    public int setRender(int render, ItemStack stack) {
        stack.func_77978_p().func_74768_a("render", render);
        return getRender(stack);
    }

    /**
     * Returns 0 when the stack has no tag or no "render" key.
     */
    public int getRender(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("render") ? stack
                .func_77978_p().func_74762_e("render") : 0;
    }

    @Override
    public net.minecraft.item.EnumRarity func_77613_e(ItemStack stack)
    {
        return net.minecraft.item.EnumRarity.COMMON;
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // Appends the metadata to the translation key. A stack with damage 0 gives "<key>.0".
        return func_77658_a() + '.' + stack.func_77952_i();
    }

    /**
     * NBT keys for the last wearer's hashCode and for the two halves of the modifier UUID.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    private static final String TAG_BAUBLE_UUID_MOST = "baubleUUIDMost";
    private static final String TAG_BAUBLE_UUID_LEAST = "baubleUUIDLeast";

    private static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Any read through the helpers below also comes through here. So reading from a non-empty
     * stack with no tag attaches an empty compound to that stack.
     */
    public static NBTTagCompound getNBT(ItemStack stack) {
        if(!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }

    public static void setBoolean(ItemStack stack, String tag, boolean b) {
        getNBT(stack).func_74757_a(tag,b);
    }

    public static void setByte(ItemStack stack, String tag, byte b) {
        getNBT(stack).func_74774_a(tag,b);
    }

    public static void setShort(ItemStack stack, String tag, short s) {
        getNBT(stack).func_74777_a(tag,s);
    }

    public static void setInt(ItemStack stack, String tag, int i) {
        getNBT(stack).func_74768_a(tag,i);
    }

    public static void setIntArray(ItemStack stack, String tag, int[] val) {
        getNBT(stack).func_74783_a(tag,val);
    }

    public static void setLong(ItemStack stack, String tag, long l) {
        getNBT(stack).func_74772_a(tag,l);
    }

    public static void setFloat(ItemStack stack, String tag, float f) {
        getNBT(stack).func_74776_a(tag,f);
    }

    public static void setDouble(ItemStack stack, String tag, double d) {
        getNBT(stack).func_74780_a(tag,d);
    }

    public static void setCompound(ItemStack stack, String tag, NBTTagCompound cmp) {
        // Writes under the key "ench", in any letter case, are silently dropped.
        if (!tag.equalsIgnoreCase("ench")) {
            getNBT(stack).func_74782_a(tag, cmp);
        }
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
        // An empty stack always counts as missing the tag, so the getters return their defaults
        // for it.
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
        // When the key is missing, every caller gets back the same zero-length array.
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
        // When the key is missing, nullifyOnFail chooses between returning null and returning a
        // new empty compound. The new compound is not stored on the stack.
        return verifyExistance(stack, tag) ? getNBT(stack).func_74775_l(tag) : nullifyOnFail ? null : new NBTTagCompound();
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_74779_i(tag) : defaultExpected;
    }

    public static NBTTagList getList(ItemStack stack, String tag, int objtype, boolean nullifyOnFail) {
        return verifyExistance(stack, tag) ? getNBT(stack).func_150295_c(tag, objtype) : nullifyOnFail ? null : new NBTTagList();
    }


    public static UUID getBaubleUUID(ItemStack stack) {
        // A stored value of 0 means no UUID yet. A random UUID always has its version bits in the
        // high half, so that half is never 0, and the recursive call returns after one level.
        long most = getLong(stack, TAG_BAUBLE_UUID_MOST, 0);
        if (most == 0) {
            UUID uuid = UUID.randomUUID();
            setLong(stack, TAG_BAUBLE_UUID_MOST, uuid.getMostSignificantBits());
            setLong(stack, TAG_BAUBLE_UUID_LEAST, uuid.getLeastSignificantBits());
            // Both halves are written before the recursive call, so the UUID is created once per
            // stack and stays stable afterwards.
            return getBaubleUUID(stack);
        }

        long least = getLong(stack, TAG_BAUBLE_UUID_LEAST, 0);
        return new UUID(most, least);
    }

    @Override
    public void onEquippedOrLoadedIntoWorld(ItemStack stack, EntityLivingBase player) {
        // Changes to the attribute map happen on the server only.
        if (!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            this.fillModifiers(attributes, stack, stack);
            player.func_110140_aT().func_111147_b(attributes);
        }
    }

    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        if (!player.field_70170_p.field_72995_K) {
            Multimap<String, AttributeModifier> attributes = HashMultimap.create();
            this.fillModifiers(attributes, stack, stack);
            player.func_110140_aT().func_111148_a(attributes);
        }
    }

    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        // Only vampires get the modifiers on equip. Storing the wearer's hash stops onWornTick
        // from applying them a second time.
        if(player != null && !player.field_70170_p.field_72995_K && VampirismHelper.isVampire(player)) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }
    }

    private void fillModifiers(Multimap<String, AttributeModifier> attributes, ItemStack unused, ItemStack stack) {

        // An empty stack adds nothing, so applying or removing the empty multimap does nothing.
        if (stack.func_190926_b()) return;

        // All three modifiers share the stack's one UUID. Operation 1 adds the amount times the
        // base value, so 0.08 adds 8% of base speed. Operation 0 adds a flat 1.0 to jump height.
        // Each modifier is marked as not saved, so it is not written out with the entity.
        attributes.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "MOVEMENTSPEED", 0.08F, 1).func_111168_a(false));
        attributes.put(PotionCoreAttributes.JUMP_HEIGHT.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "JMPBOOST", 1.0, 0).func_111168_a(false));
        attributes.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(getBaubleUUID(stack), "ATTACKDAMAGE", 0.08F, 1).func_111168_a(false));
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase player) {
        // A stored hash that differs from the wearer's hashCode means a different wearer object,
        // for example after loading. Because the modifiers are not saved, they are applied again
        // here.
        if(getLastPlayerHashcode(stack) != player.hashCode() && VampirismHelper.isVampire(player)) {
            onEquippedOrLoadedIntoWorld(stack, player);
            setLastPlayerHashcode(stack, player.hashCode());
        }

        if(VampirismHelper.isHunter(player)) {
            // Applied every tick while a hunter wears it: 150 ticks at amplifier 4 (level 5). The
            // effect therefore keeps being renewed and never runs out while the bauble is worn.
            player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 150, 4));
        }
    }

    public static int getLastPlayerHashcode(ItemStack stack) {
        // Returns 0 until a vampire has equipped or worn the stack.
        return getInt(stack, TAG_HASHCODE, 0);
    }

    public static void setLastPlayerHashcode(ItemStack stack, int hash) {
        setInt(stack, TAG_HASHCODE, hash);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks){
        // Only the head pass draws the item, and only while the render flag is 0.
        if(type == IRenderBauble.RenderType.HEAD && getRender(stack) == 0)
        {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
            IRenderBauble.Helper.translateToHeadLevel(player);
            GlStateManager.func_179152_a(1.0F, 1.0F, 1.0F);
            // The 90° turn about Y and the 180° flip about X orient the flat item model on the
            // head after the head-level translation.
            GlStateManager.func_179114_b(90, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(180, 1.0F, 0.0F, 0.0F);
            // A non-empty chest slot moves the model by -1.0 instead of -1.1, so it sits 0.1
            // higher.
            boolean armor = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            GlStateManager.func_179137_b(0.0D, (armor ? -1.0D : -1.1D), 0.0D);
            // The item is drawn as a new one-count stack with the ground transform. No data from
            // the worn stack is used in the drawing.
            Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(this, 1), ItemCameraTransforms.TransformType.GROUND);
        }
    }
}
