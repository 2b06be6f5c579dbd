/*
 * Checks the mod's armour on players from ModTest's hunter(), vampire() and player() helpers. Each
 * test equips pieces, runs one func_70071_h_ update and then inspects effects, action-bar text or
 * item state. The Nyaruko and Kars tests mirror each other. A full set plus the matching weapon on
 * the matching faction grants a bonus, while missing any one condition grants nothing and sends no
 * message. A single piece on the opposite faction weakens the wearer and tells them so. The last
 * test covers the armour model's pose copying, part visibility and texture paths.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tmtravlr.potioncore.potion.PotionMagicShield;
import com.torvalix.funky.init.ItemInit;

import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class ArmourTest extends ModTest
{
    /**
     * This array fixes the slot order used by wear: the i-th piece passed goes into ARMOUR[i].
     */
    private static final EntityEquipmentSlot[] ARMOUR = { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET };

    /**
     * Pieces fill HEAD, CHEST, LEGS and FEET in that order. Passing three pieces leaves FEET
     * empty, which is how the partial-set tests drop the boots; a fifth piece would overrun ARMOUR
     * and throw.
     */
    private void wear(EntityPlayer player, Item... pieces)
    {
        for (int i = 0; i < pieces.length; i++)
        {
            player.func_184201_a(ARMOUR[i], new ItemStack(pieces[i]));
        }
    }

    private void wearNyaruko(EntityPlayer player)
    {
        wear(player, ItemInit.HELMET_NYARUKO, ItemInit.CHESTPLATE_NYARUKO, ItemInit.LEGGINGS_NYARUKO, ItemInit.BOOTS_NYARUKO);
    }

    private void wearKars(EntityPlayer player)
    {
        wear(player, ItemInit.HELMET_KARS, ItemInit.CHESTPLATE_KARS, ItemInit.LEGGINGS_KARS, ItemInit.BOOTS_KARS);
    }

    private void hold(EntityPlayer player, EnumHand hand, Item item)
    {
        player.func_184611_a(hand, new ItemStack(item));
    }

    /**
     * Both cross-faction tests share this check. The message is read at index 0, so it must be the
     * first one sent, and an empty list throws rather than failing the assertion.
     */
    private void assertWeakenedAndTold(EntityPlayer player)
    {
        assertTrue(player.func_70644_a(MobEffects.field_76421_d));
        assertTrue(player.func_70644_a(MobEffects.field_76437_t));
        assertTrue(player.func_70644_a(MobEffects.field_76419_f));
        assertEquals("You don't feel so good...", player.actionBarMessages.get(0).func_150260_c());
    }

    /**
     * Only the first child renderer's flag is read; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static boolean shown(List<ModelRenderer> parts)
    {
        return parts.get(0).field_78806_j;
    }

    @Test
    public void nyarukoSetWithIronStriverGivesAHunterStrengthTwoAndStaysUnbreakable()
    {
        EntityPlayer hunter = hunter();
        wearNyaruko(hunter);
        hold(hunter, EnumHand.MAIN_HAND, ItemInit.IRON_STRIVER);
        hunter.func_70071_h_();
        // The effect must be present or the chained call throws; the value 1 is what the test name
        // calls strength two.
        assertEquals(1, hunter.func_70660_b(MobEffects.field_76420_g).func_76458_c());
        ItemStack helmet = hunter.func_184582_a(EntityEquipmentSlot.HEAD);
        // Damaging the helmet by 5 and still reading 0 is what "stays unbreakable" means here.
        helmet.func_77972_a(5, hunter);
        assertEquals(0, helmet.func_77952_i());
    }

    @Test
    public void nyarukoStrengthNeedsTheFullSetTheStriverAndAHunter()
    {
        EntityPlayer partial = hunter();
        wear(partial, ItemInit.HELMET_NYARUKO, ItemInit.CHESTPLATE_NYARUKO, ItemInit.LEGGINGS_NYARUKO);
        hold(partial, EnumHand.MAIN_HAND, ItemInit.IRON_STRIVER);
        EntityPlayer unarmed = hunter();
        wearNyaruko(unarmed);
        hold(unarmed, EnumHand.MAIN_HAND, ItemInit.SWORD_FORK);
        EntityPlayer human = player();
        wearNyaruko(human);
        hold(human, EnumHand.MAIN_HAND, ItemInit.IRON_STRIVER);
        // Each player misses exactly one condition: partial has no boots, unarmed holds
        // SWORD_FORK, and human comes from player() rather than hunter().
        for (EntityPlayer player : new EntityPlayer[] { partial, unarmed, human })
        {
            player.func_70071_h_();
            assertNull(player.func_70660_b(MobEffects.field_76420_g));
            assertTrue(player.actionBarMessages.isEmpty());
        }
    }

    @Test
    public void nyarukoPieceWeakensAVampireAndTellsThem()
    {
        EntityPlayer vampire = vampire();
        wear(vampire, ItemInit.HELMET_NYARUKO);
        vampire.func_70071_h_();
        assertWeakenedAndTold(vampire);
    }

    @Test
    public void karsSetWithVampireSaberGivesAVampireMagicShield()
    {
        EntityPlayer vampire = vampire();
        wearKars(vampire);
        hold(vampire, EnumHand.MAIN_HAND, ItemInit.VAMPIRE_SABER);
        vampire.func_70071_h_();
        assertTrue(vampire.func_70644_a(PotionMagicShield.INSTANCE));
        // func_77978_p must return a tag here, so the boots carry tag data once the set bonus
        // applies.
        assertTrue(vampire.func_184582_a(EntityEquipmentSlot.FEET).func_77978_p().func_74767_n("Unbreakable"));
    }

    @Test
    public void karsShieldNeedsTheFullSetTheSaberAndAVampire()
    {
        EntityPlayer partial = vampire();
        wear(partial, ItemInit.HELMET_KARS, ItemInit.CHESTPLATE_KARS, ItemInit.LEGGINGS_KARS);
        hold(partial, EnumHand.MAIN_HAND, ItemInit.VAMPIRE_SABER);
        EntityPlayer unarmed = vampire();
        wearKars(unarmed);
        // IRON_STRIVER is the weapon the Nyaruko tests use, so the Kars bonus must not accept it.
        hold(unarmed, EnumHand.MAIN_HAND, ItemInit.IRON_STRIVER);
        EntityPlayer human = player();
        wearKars(human);
        hold(human, EnumHand.MAIN_HAND, ItemInit.VAMPIRE_SABER);
        for (EntityPlayer player : new EntityPlayer[] { partial, unarmed, human })
        {
            player.func_70071_h_();
            assertFalse(player.func_70644_a(PotionMagicShield.INSTANCE));
            assertTrue(player.actionBarMessages.isEmpty());
        }
    }

    @Test
    public void karsPieceWeakensAHunterAndTellsThem()
    {
        EntityPlayer hunter = hunter();
        wear(hunter, ItemInit.HELMET_KARS);
        hunter.func_70071_h_();
        assertWeakenedAndTold(hunter);
    }

    @Test
    public void armourModelCopiesThePoseShowsTheSlotAndNamesItsTexture()
    {
        EntityPlayer player = player();
        ItemStack helmet = new ItemStack(ItemInit.HELMET_NYARUKO);
        ModelBiped pose = new ModelBiped();
        pose.field_78117_n = true;
        pose.field_187075_l = ModelBiped.ArmPose.BOW_AND_ARROW;
        pose.field_78095_p = 0.5F;

        // The returned model must carry over the three values set on pose. For the HEAD slot it
        // must show only the first child of field_78116_c.
        ModelBiped model = ItemInit.HELMET_NYARUKO.getArmorModel(player, helmet, EntityEquipmentSlot.HEAD, pose);
        assertTrue(model.field_78117_n);
        assertEquals(ModelBiped.ArmPose.BOW_AND_ARROW, model.field_187075_l);
        assertEquals(0.5F, model.field_78095_p, 0.0F);
        assertTrue(shown(model.field_78116_c.field_78805_m));
        assertFalse(shown(model.field_78115_e.field_78805_m));
        assertFalse(shown(model.field_178721_j.field_78805_m));

        // The helmet stack is passed together with the leggings item, and the expected visibility
        // follows the LEGS slot argument.
        model = ItemInit.LEGGINGS_NYARUKO.getArmorModel(player, helmet, EntityEquipmentSlot.LEGS, pose);
        assertFalse(shown(model.field_78116_c.field_78805_m));
        assertTrue(shown(model.field_178721_j.field_78805_m));

        // Paths are compared exactly. The Kars boots expect kars_armor.png even though the helmet
        // stack and the FEET slot are passed.
        assertEquals("torvalix:textures/models/armor/nyar_layer_1.png", ItemInit.HELMET_NYARUKO.getArmorTexture(helmet, player, EntityEquipmentSlot.HEAD, null));
        assertEquals("torvalix:textures/models/armor/kars_armor.png", ItemInit.BOOTS_KARS.getArmorTexture(helmet, player, EntityEquipmentSlot.FEET, null));
        // The helmet texture must also pass ModTest's shipped check on its ResourceLocation.
        assertTrue(shipped(new ResourceLocation(ItemInit.HELMET_NYARUKO.getArmorTexture(helmet, player, EntityEquipmentSlot.HEAD, null))));
    }
}
