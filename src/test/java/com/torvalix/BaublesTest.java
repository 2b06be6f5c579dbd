/*
 * Exercises the mod's baubles through the Baubles API. use() drives a right-click through
 * PlayerInteractionManager. Each test then reads bauble slots, NBT tags on the held stack,
 * attribute values, potion effects, nearby blocks or the last bound texture. Per-tick behaviour is
 * driven with tick(), which repeats func_70071_h_. Rendering tests read Minecraft's lastBound
 * texture, which clearTexture wipes after every test so that one test's binding cannot satisfy
 * another test's null check.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockLiquid;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.After;
import org.junit.Test;

public class BaublesTest extends ModTest
{
    /**
     * These are indices into the Baubles item handler's slots: 3 is the belt, 4 the head and 5 the
     * body, where Korko and the cloaks land.
     */
    private static final int BELT = 3;
    private static final int HEAD = 4;
    private static final int BODY = 5;
    /**
     * This is one block under the spot standingAt puts a player on, (0.5, 64, 0.5), so it is the
     * block beneath their feet.
     */
    private static final BlockPos BELOW = new BlockPos(0, 63, 0);

    @After
    public void clearTexture()
    {
        Minecraft.func_71410_x().field_71446_o.lastBound = null;
    }

    /**
     * Puts count items in the main hand, then passes that same stack, read back through held, to
     * func_187250_a on a fresh PlayerInteractionManager and returns its result.
     */
    private static EnumActionResult use(EntityPlayer player, Item item, int count)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, count));
        return new PlayerInteractionManager().func_187250_a(player, player.field_70170_p, held(player), EnumHand.MAIN_HAND);
    }

    private static ItemStack held(EntityPlayer player)
    {
        return player.func_184586_b(EnumHand.MAIN_HAND);
    }

    private static IBaublesItemHandler baubles(EntityPlayer player)
    {
        return BaublesApi.getBaublesHandler(player);
    }

    private static double value(EntityPlayer player, IAttribute attribute)
    {
        return player.func_110148_a(attribute).func_111126_e();
    }

    private static void tick(EntityPlayer player, int times)
    {
        for (int i = 0; i < times; i++)
        {
            player.func_70071_h_();
        }
    }

    /**
     * Joins the item's tooltip lines with "|", calling func_77624_a with null for its world and
     * flag arguments; the tests only check how the last line ends.
     */
    private static String tooltip(ItemStack stack)
    {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, null, lines, null);
        return String.join("|", lines);
    }

    private EntityPlayer standingAt(EntityPlayer player)
    {
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        return player;
    }

    @Test
    public void rightClickWearsBaubleInItsSlot()
    {
        EntityPlayer player = player();
        assertEquals(EnumActionResult.SUCCESS, use(player, ItemInit.Korko, 1));
        assertSame(ItemInit.Korko, baubles(player).getStackInSlot(HEAD).func_77973_b());
        // Moving the single item into the slot leaves the hand empty, so equipping uses up the
        // held stack.
        assertTrue(held(player).func_190926_b());
        use(player, ItemInit.Health_Belt, 1);
        assertSame(ItemInit.Health_Belt, baubles(player).getStackInSlot(BELT).func_77973_b());
    }

    @Test
    public void brownCloakWearsOrTogglesLikeTheOtherCloaks()
    {
        EntityPlayer player = player();
        assertEquals(EnumActionResult.SUCCESS, use(player, ItemInit.BrownCloak, 1));
        assertSame(ItemInit.BrownCloak, baubles(player).getStackInSlot(BODY).func_77973_b());
        // Sneaking turns the second use into a render toggle: the held cloak gets render 1 while
        // the worn cloak stays in BODY.
        player.func_70095_a(true);
        use(player, ItemInit.BrownCloak, 1);
        assertEquals(1, held(player).func_77978_p().func_74762_e("render"));
        assertSame(ItemInit.BrownCloak, baubles(player).getStackInSlot(BODY).func_77973_b());
    }

    @Test
    public void fullSlotSwapReturnsOldBaubleToHandOrInventory()
    {
        EntityPlayer player = player();
        // Shanta_kun fills HEAD first. Using Korko swaps them, so the old Shanta_kun returns to
        // the now empty hand.
        use(player, ItemInit.Shanta_kun, 1);
        use(player, ItemInit.Korko, 1);
        assertSame(ItemInit.Korko, baubles(player).getStackInSlot(HEAD).func_77973_b());
        assertSame(ItemInit.Shanta_kun, held(player).func_77973_b());

        // With two Shanta_kun held, one is worn and one stays in hand. The displaced Korko cannot
        // return to the hand and is expected at main inventory index 1.
        use(player, ItemInit.Shanta_kun, 2);
        assertSame(ItemInit.Shanta_kun, baubles(player).getStackInSlot(HEAD).func_77973_b());
        assertEquals(1, held(player).func_190916_E());
        assertSame(ItemInit.Korko, player.field_71071_by.field_70462_a.get(1).func_77973_b());
    }

    @Test
    public void sneakRightClickTogglesRenderWithoutEquipping()
    {
        EntityPlayer player = player();
        player.func_70095_a(true);
        // Sneaking returns PASS and equips nothing; render 1 pairs with a tooltip ending in False.
        assertEquals(EnumActionResult.PASS, use(player, ItemInit.Korko, 1));
        assertTrue(baubles(player).getStackInSlot(HEAD).func_190926_b());
        assertEquals(1, held(player).func_77978_p().func_74762_e("render"));
        assertTrue(tooltip(held(player)).endsWith("False"));

        // The stack is captured first, so the assertions prove that func_77659_a flips render back
        // to 0 on that same object, after which the tooltip ends in True.
        ItemStack stack = held(player);
        ItemInit.Korko.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(0, stack.func_77978_p().func_74762_e("render"));
        assertTrue(tooltip(stack).endsWith("True"));
    }

    @Test
    public void asorahCloakUseSwitchesAttunementAndKeepsRender()
    {
        EntityPlayer player = player();
        // The plain use sets the cloak tag to 1 while render stays 0; a direct func_77659_a call
        // sets cloak back to 0.
        use(player, ItemInit.AsorahCloak, 1);
        assertEquals(1, held(player).func_77978_p().func_74762_e("cloak"));
        assertEquals(0, held(player).func_77978_p().func_74762_e("render"));
        ItemInit.AsorahCloak.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(0, held(player).func_77978_p().func_74762_e("cloak"));
    }

    @Test
    public void clientSideOnlyAnswersSuccess()
    {
        // On a client-side world, use still answers SUCCESS, but nothing is worn and the held
        // count stays 1.
        EntityPlayer player = new EntityPlayer(new World(true));
        assertEquals(EnumActionResult.SUCCESS, use(player, ItemInit.Korko, 1));
        assertTrue(baubles(player).getStackInSlot(HEAD).func_190926_b());
        assertEquals(1, held(player).func_190916_E());
    }

    @Test
    public void wornStatBaubleAddsItsModifiers()
    {
        EntityPlayer player = player();
        use(player, ItemInit.Korko, 1);
        // Korko lifts field_111267_a from the 20 seen elsewhere in this class to 25; WeddingRing
        // sets field_111266_c to 0.6.
        assertEquals(25.0D, value(player, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
        use(player, ItemInit.WeddingRing, 1);
        assertEquals(0.6D, value(player, SharedMonsterAttributes.field_111266_c), 1.0E-6D);
    }

    @Test
    public void wornTickAppliesModifiersForNewWearer()
    {
        EntityPlayer first = player();
        use(first, ItemInit.Korko, 1);
        EntityPlayer second = player();
        // Putting the stack in directly skips the equip path. The value therefore stays 20 until
        // one tick lets the worn bauble add its modifiers for the new wearer.
        baubles(second).setStackInSlot(HEAD, baubles(first).getStackInSlot(HEAD));
        assertEquals(20.0D, value(second, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
        tick(second, 1);
        assertEquals(25.0D, value(second, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
    }

    @Test
    public void takingKorkoOffRemovesModifiersAndHurts()
    {
        EntityPlayer player = player();
        use(player, ItemInit.Korko, 1);
        // Swapping Shanta_kun in takes Korko off. The attribute drops back to 20 at once, and the
        // next tick leaves health below 20.
        use(player, ItemInit.Shanta_kun, 1);
        assertEquals(20.0D, value(player, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
        tick(player, 1);
        assertTrue(player.func_110143_aJ() < 20.0F);
    }

    @Test
    public void deathTakesModifiersOffAndRespawnPutsThemBack()
    {
        EntityPlayer player = player();
        use(player, ItemInit.Melon_Parfait, 1);
        assertEquals(30.0D, value(player, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
        // 100 damage from field_76376_m drops the attribute from 30 to 20. Posting
        // PlayerRespawnEvent on the Forge bus by hand restores 30 without a real respawn.
        player.func_70097_a(DamageSource.field_76376_m, 100.0F);
        assertEquals(20.0D, value(player, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        assertEquals(30.0D, value(player, SharedMonsterAttributes.field_111267_a), 1.0E-6D);
    }

    @Test
    public void factionBaubleGivesHunterSpeedAndReach()
    {
        EntityPlayer hunter = hunter();
        use(hunter, ItemInit.Manta_Shiroi, 1);
        assertEquals(6.0D, value(hunter, EntityPlayer.REACH_DISTANCE), 1.0E-6D);
        assertEquals(0.11D, value(hunter, SharedMonsterAttributes.field_111263_d), 1.0E-6D);
        use(hunter, ItemInit.Obsidian_Knight, 1);
        assertEquals(0.1D, value(hunter, SharedMonsterAttributes.field_111266_c), 1.0E-6D);
    }

    @Test
    public void otherFactionGetsWeaknessVInsteadOfBonus()
    {
        EntityPlayer vampire = vampire();
        EntityPlayer nobody = player();
        // Both players wear Manta_Shiroi and tick once. Neither gains reach above 5; the vampire's
        // effect reads 4, which the test name calls Weakness V, and the plain player gets none.
        use(vampire, ItemInit.Manta_Shiroi, 1);
        use(nobody, ItemInit.Manta_Shiroi, 1);
        tick(vampire, 1);
        tick(nobody, 1);
        assertEquals(5.0D, value(vampire, EntityPlayer.REACH_DISTANCE), 1.0E-6D);
        assertEquals(4, vampire.func_70660_b(MobEffects.field_76437_t).func_76458_c());
        assertEquals(5.0D, value(nobody, EntityPlayer.REACH_DISTANCE), 1.0E-6D);
        assertFalse(nobody.func_70644_a(MobEffects.field_76437_t));
    }

    @Test
    public void potionBaubleGivesHunterAntiDreadiumEvery39Ticks()
    {
        EntityPlayer hunter = hunter();
        use(hunter, ItemInit.Shanta_kun, 1);
        // Boundary trace: 38 ticks give nothing and the 39th gives Anti_Dreadium, so an interval
        // one tick too long or too short fails here.
        tick(hunter, 38);
        assertFalse(hunter.func_70644_a(PotionInit.Anti_Dreadium));
        tick(hunter, 1);
        assertTrue(hunter.func_70644_a(PotionInit.Anti_Dreadium));
    }

    @Test
    public void potionBaubleWeakensTheOtherFaction()
    {
        EntityPlayer vampire = vampire();
        use(vampire, ItemInit.Shanta_kun, 1);
        // A full 39-tick interval passes, yet the vampire gets no Anti_Dreadium, only the effect
        // at 4.
        tick(vampire, 39);
        assertFalse(vampire.func_70644_a(PotionInit.Anti_Dreadium));
        assertEquals(4, vampire.func_70660_b(MobEffects.field_76437_t).func_76458_c());
    }

    @Test
    public void fireAmuletHardensStillLavaInTheNether()
    {
        // The nether provider is set before the tick, since the next test shows that lava in the
        // overworld is left alone.
        world.field_73011_w = new WorldProviderHell();
        EntityPlayer player = standingAt(player());
        for (int x = -4; x <= 4; x++)
        {
            world.func_175656_a(BELOW.func_177963_a(x, 0, 0), Blocks.field_150353_l.func_176223_P());
        }
        use(player, ItemInit.Fire_Necklace, 1);
        tick(player, 1);
        for (int x = -4; x <= 4; x++)
        {
            // Radius trace: x from -3 to 3 must become field_150347_e while x = -4 and x = 4 stay
            // lava, so the effect reaches three blocks either side of x = 0.
            assertSame(Math.abs(x) <= 3 ? Blocks.field_150347_e : Blocks.field_150353_l, world.func_180495_p(BELOW.func_177963_a(x, 0, 0)).func_177230_c());
        }
    }

    @Test
    public void fireAmuletLeavesOverworldAndFlowingLava()
    {
        EntityPlayer player = standingAt(player());
        world.func_175656_a(BELOW, Blocks.field_150353_l.func_176223_P());
        use(player, ItemInit.Fire_Necklace, 1);
        tick(player, 1);
        assertSame(Blocks.field_150353_l, world.func_180495_p(BELOW).func_177230_c());

        world.field_73011_w = new WorldProviderHell();
        // Level 3 makes this flowing lava; even in the nether it must stay lava, so only still
        // lava is hardened.
        world.func_175656_a(BELOW, Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
        tick(player, 1);
        assertSame(Blocks.field_150353_l, world.func_180495_p(BELOW).func_177230_c());
    }

    @Test
    public void ithaquaCloakFreezesWaterBelow()
    {
        EntityPlayer player = standingAt(player());
        world.func_175656_a(BELOW, Blocks.field_150355_j.func_176223_P());
        use(player, ItemInit.IthaquaCloak, 1);
        tick(player, 1);
        // One tick over still water below the player turns it into field_185778_de.
        assertSame(Blocks.field_185778_de, world.func_180495_p(BELOW).func_177230_c());
    }

    @Test
    public void wornCloakDrawsItsModelWhileRenderIs0()
    {
        EntityPlayer player = new EntityPlayer(new World(true));
        ItemStack cloak = new ItemStack(ItemInit.IthaquaCloak);
        IRenderBauble render = (IRenderBauble) ItemInit.IthaquaCloak;
        // This is a BODY pass with partial ticks 0 on a client world. The stack has no render tag,
        // and the test name treats that as render 0.
        render.onPlayerBaubleRender(cloak, player, IRenderBauble.RenderType.BODY, 0.0F);
        assertEquals("torvalix:textures/models/other/ithaqua_cloak.png", String.valueOf(Minecraft.func_71410_x().field_71446_o.lastBound));
        assertTrue(shipped(Minecraft.func_71410_x().field_71446_o.lastBound));
    }

    @Test
    public void wornRenderSkipsOtherPassAndHiddenBauble()
    {
        EntityPlayer player = new EntityPlayer(new World(true));
        ItemStack hat = new ItemStack(ItemInit.Korko);
        IRenderBauble render = (IRenderBauble) ItemInit.Korko;
        // Korko binds nothing on the BODY pass but binds TextureMap.field_110575_b on the HEAD
        // pass.
        render.onPlayerBaubleRender(hat, player, IRenderBauble.RenderType.BODY, 0.0F);
        assertNull(Minecraft.func_71410_x().field_71446_o.lastBound);
        render.onPlayerBaubleRender(hat, player, IRenderBauble.RenderType.HEAD, 0.0F);
        assertSame(TextureMap.field_110575_b, Minecraft.func_71410_x().field_71446_o.lastBound);

        // lastBound is cleared by hand because this second check runs inside the same test, before
        // clearTexture.
        Minecraft.func_71410_x().field_71446_o.lastBound = null;
        hat.func_77982_d(new NBTTagCompound());
        // Setting render to 1 hides the bauble, so even the HEAD pass binds nothing.
        hat.func_77978_p().func_74768_a("render", 1);
        render.onPlayerBaubleRender(hat, player, IRenderBauble.RenderType.HEAD, 0.0F);
        assertNull(Minecraft.func_71410_x().field_71446_o.lastBound);
    }
}
