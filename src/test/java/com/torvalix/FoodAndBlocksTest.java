/*
 * Exercises food items, the crop and the dolls against the fresh server world from ModTest. Eating
 * is driven by right-clicking a held stack and then ticking the player, and placing by using an
 * item on the top face of the block at SOIL. Outcomes are read from the player's effects,
 * cooldowns, hunger and action-bar messages, and from the world's played-sound log. The two effect
 * tables list every pair the fruits may grant, and matchingPairs counts how many the player holds:
 * exactly one on the server and none on the client.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvalix.funky.init.BlockInit;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;
import com.torvalix.funky.objects.blocks.item.DollBlock;
import com.torvalix.funky.util.handlers.SoundsHandler;

import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class FoodAndBlocksTest extends ModTest
{
    /**
     * Shared block position; tests that plant expect the crop in the block directly above it.
     */
    private static final BlockPos SOIL = new BlockPos(4, 64, 4);

    /**
     * Each row is {effect, amplifier, effect, amplifier}. A row counts as granted only when both
     * effects are present at exactly those amplifiers.
     */
    private static final Object[][] ROKAKA_PAIRS = {
        {MobEffects.field_76426_n, 0, MobEffects.field_76421_d, 0},
        {MobEffects.field_76422_e, 0, MobEffects.field_76437_t, 1},
        {MobEffects.field_76420_g, 0, MobEffects.field_76440_q, 0},
        {MobEffects.field_76424_c, 0, MobEffects.field_76431_k, 1},
        {MobEffects.field_76444_x, 0, MobEffects.field_76438_s, 2},
        {MobEffects.field_76428_l, 0, MobEffects.field_76440_q, 0},
        {MobEffects.field_76427_o, 0, MobEffects.field_76419_f, 0},
        {MobEffects.field_180152_w, 0, MobEffects.field_76421_d, 0},
        {PotionInit.Anti_Dreadium, 0, MobEffects.field_76421_d, 0},
        {PotionInit.Anti_Coralium, 0, MobEffects.field_76438_s, 0}};

    /**
     * Same layout for the newer fruit: the first eight rows raise the first amplifier from 0 to 1,
     * and the last two rows pair different effects than ROKAKA_PAIRS does.
     */
    private static final Object[][] NEW_ROKAKA_PAIRS = {
        {MobEffects.field_76426_n, 1, MobEffects.field_76421_d, 0},
        {MobEffects.field_76422_e, 1, MobEffects.field_76437_t, 1},
        {MobEffects.field_76420_g, 1, MobEffects.field_76440_q, 0},
        {MobEffects.field_76424_c, 1, MobEffects.field_76431_k, 1},
        {MobEffects.field_76444_x, 1, MobEffects.field_76438_s, 2},
        {MobEffects.field_76428_l, 1, MobEffects.field_76440_q, 0},
        {MobEffects.field_76427_o, 1, MobEffects.field_76419_f, 0},
        {MobEffects.field_180152_w, 1, MobEffects.field_76421_d, 0},
        {PotionInit.Materialization, 0, MobEffects.field_76421_d, 0},
        {PotionInit.Anti_Dreadium, 0, MobEffects.field_76438_s, 0}};

    /**
     * Puts a stack of three in the main hand, starts using it, then ticks 32 times so the use can
     * finish; returning the stack lets callers check that it drops from 3 to 2.
     */
    private static ItemStack eat(EntityPlayer player, Item food)
    {
        ItemStack stack = new ItemStack(food, 3);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        food.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        tick(player, 32);
        return stack;
    }

    private static void tick(EntityPlayer player, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            player.func_70071_h_();
        }
    }

    /**
     * The amplifier arrives as Object from the tables and is unboxed as Integer; an absent effect
     * counts as no match rather than failing.
     */
    private static boolean has(EntityPlayer player, Object potion, Object amplifier)
    {
        PotionEffect effect = player.func_70660_b((Potion) potion);
        return effect != null && effect.func_76458_c() == (Integer) amplifier;
    }

    /**
     * Counts rows, not effects, so a player holding both halves of two rows would score 2 and fail
     * the tests that expect 1.
     */
    private static int matchingPairs(EntityPlayer player, Object[][] pairs)
    {
        int matches = 0;
        for (Object[] pair : pairs)
        {
            if (has(player, pair[0], pair[1]) && has(player, pair[2], pair[3]))
            {
                matches++;
            }
        }
        return matches;
    }

    /**
     * Reads the newest action-bar message; on an empty list get(-1) throws
     * IndexOutOfBoundsException, so callers use it only once a message is expected.
     */
    private static String lastMessage(EntityPlayer player)
    {
        return player.actionBarMessages.get(player.actionBarMessages.size() - 1).func_150260_c();
    }

    /**
     * Uses the fruit on SOIL from the given face with hit point (0.5, 1.0, 0.5), the centre of the
     * block's top; the returned result tells whether planting took.
     */
    private EnumActionResult plant(EntityPlayer player, ItemStack fruit, EnumFacing face)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, fruit);
        return fruit.func_77973_b().func_180614_a(player, player.field_70170_p, SOIL, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F);
    }

    @Test
    public void rokakaFruitGivesOneOfTenPairsThenCoolsDown()
    {
        EntityPlayer player = player();
        ItemStack stack = eat(player, ItemInit.ROKAKA_FRUIT);

        // The stack of 3 from eat must be down to 2, with one fruit used.
        assertEquals(2, stack.func_190916_E());
        assertEquals("Equivalent Exchange!", lastMessage(player));
        assertEquals(1, matchingPairs(player, ROKAKA_PAIRS));
        // The cooldown is active right after eating and gone within 100 further ticks.
        assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.ROKAKA_FRUIT));
        tick(player, 100);
        assertFalse(player.func_184811_cZ().func_185141_a(ItemInit.ROKAKA_FRUIT));
    }

    @Test
    public void rokakaFruitOnClientOnlyCoolsDown()
    {
        // In a client-side world, eating must start the cooldown but give neither effects nor a
        // message.
        EntityPlayer player = new EntityPlayer(new World(true));
        eat(player, ItemInit.ROKAKA_FRUIT);

        assertTrue(player.actionBarMessages.isEmpty());
        assertEquals(0, matchingPairs(player, ROKAKA_PAIRS));
        assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.ROKAKA_FRUIT));
    }

    @Test
    public void rokakaFruitPlantsTheCropOnFarmland()
    {
        world.func_175656_a(SOIL, Blocks.field_150458_ak.func_176223_P());
        ItemStack fruit = new ItemStack(ItemInit.ROKAKA_FRUIT, 2);

        assertEquals(EnumActionResult.SUCCESS, plant(player(), fruit, EnumFacing.UP));
        assertSame(BlockInit.Rokaka_Plant, world.func_180495_p(SOIL.func_177984_a()).func_177230_c());
        // Planting on the server uses one of the two fruits.
        assertEquals(1, fruit.func_190916_E());
    }

    @Test
    public void plantingNeedsTheTopOfFarmlandWithAirAbove()
    {
        EntityPlayer player = player();
        ItemStack fruit = new ItemStack(ItemInit.ROKAKA_FRUIT, 2);
        // Three failing cases in turn: a non-farmland block, farmland hit on a side face, and
        // farmland with a solid block above. After them, the block above is unchanged and both
        // fruits remain.
        world.func_175656_a(SOIL, Blocks.field_150347_e.func_176223_P());
        assertEquals(EnumActionResult.FAIL, plant(player, fruit, EnumFacing.UP));

        world.func_175656_a(SOIL, Blocks.field_150458_ak.func_176223_P());
        assertEquals(EnumActionResult.FAIL, plant(player, fruit, EnumFacing.NORTH));

        world.func_175656_a(SOIL.func_177984_a(), Blocks.field_150347_e.func_176223_P());
        assertEquals(EnumActionResult.FAIL, plant(player, fruit, EnumFacing.UP));
        assertSame(Blocks.field_150347_e, world.func_180495_p(SOIL.func_177984_a()).func_177230_c());
        assertEquals(2, fruit.func_190916_E());
    }

    @Test
    public void creativePlantingKeepsTheFruit()
    {
        EntityPlayer player = player();
        // In creative mode planting still succeeds, but the stack stays at 2.
        player.field_71075_bZ.field_75098_d = true;
        world.func_175656_a(SOIL, Blocks.field_150458_ak.func_176223_P());
        ItemStack fruit = new ItemStack(ItemInit.ROKAKA_FRUIT, 2);

        assertEquals(EnumActionResult.SUCCESS, plant(player, fruit, EnumFacing.UP));
        assertEquals(2, fruit.func_190916_E());
    }

    @Test
    public void newRokakaFruitGivesAStrongerPairAndCoolsDownLonger()
    {
        EntityPlayer player = player();
        eat(player, ItemInit.NEW_ROKAKA_FRUIT);

        assertEquals("Equivalent Exchange!", lastMessage(player));
        assertEquals(1, matchingPairs(player, NEW_ROKAKA_PAIRS));
        // Still cooling down after 100 ticks but finished within 400, so this cooldown outlasts
        // the first fruit's.
        tick(player, 100);
        assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.NEW_ROKAKA_FRUIT));
        tick(player, 300);
        assertFalse(player.func_184811_cZ().func_185141_a(ItemInit.NEW_ROKAKA_FRUIT));
    }

    @Test
    public void susDogFillsBloodNotHunger()
    {
        EntityPlayer vampire = vampire();
        // Hunger is lowered to 10 before eating; it must stay at 10 while blood reaches the
        // maximum, so for a vampire this food goes to blood only.
        vampire.func_71024_bL().func_75114_a(10);
        ItemStack stack = eat(vampire, ItemInit.SusDog);

        assertEquals(VampirePlayer.MAX_BLOOD, VampirePlayer.get(vampire).getBloodLevel());
        assertEquals(10, vampire.func_71024_bL().func_75116_a());
        assertEquals(2, stack.func_190916_E());
        assertSame(SoundEvents.field_187739_dZ, world.playedSounds.get(world.playedSounds.size() - 1).sound);
    }

    @Test
    public void plainFoodFeedsOnlyTheHungry()
    {
        EntityPlayer player = player();
        // At full hunger the food cannot be started, so the use result is FAIL; from 5 it ends at
        // 15, a gain of 10.
        assertEquals(EnumActionResult.FAIL, ItemInit.HotDog.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        player.func_71024_bL().func_75114_a(5);
        eat(player, ItemInit.HotDog);

        assertEquals(15, player.func_71024_bL().func_75116_a());
    }

    @Test
    public void nyarukoRecordPlaysTheRegisteredMusic()
    {
        // The record must hand back the very event registered under this name, checked by
        // identity.
        SoundEvent music = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("torvalix", "music.nyarukomusic"));

        assertSame(SoundsHandler.MUSIC_NYARUKOMUSIC, music);
        assertSame(music, ItemInit.Nyaruko_record.func_185075_h());
    }

    @Test
    public void dollsArePlacedFacingThePlayer()
    {
        Block[] dolls = {BlockInit.HasturDoll, BlockInit.KuukoDoll, BlockInit.NyarukoDoll, BlockInit.RocketmanDoll, BlockInit.SoryuDoll, BlockInit.AtokoDoll};
        EnumFacing[] faced = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};
        EntityPlayer player = player();
        for (int i = 0; i < dolls.length; i++)
        {
            // Floors sit 2 blocks apart along x (10, 12, … 20), so one doll's placement cannot
            // touch another.
            BlockPos floor = new BlockPos(10 + 2 * i, 64, 10);
            world.func_175656_a(floor, Blocks.field_150347_e.func_176223_P());
            // Yaw steps through 0, 90, 180 and 270, then wraps with i % 4, so doll 4 faces NORTH
            // like doll 0 and doll 5 faces EAST like doll 1.
            player.field_70177_z = 90.0F * (i % 4);
            // The doll's item is looked up by its block's registry name, so the item must be
            // registered under the same name.
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(dolls[i].getRegistryName()));
            player.func_184611_a(EnumHand.MAIN_HAND, stack);

            assertEquals(EnumActionResult.SUCCESS, stack.func_77973_b().func_180614_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F));
            IBlockState placed = world.func_180495_p(floor.func_177984_a());
            assertSame(dolls[i], placed.func_177230_c());
            assertEquals(faced[i % 4], placed.func_177229_b(DollBlock.FACING));
        }
    }

    @Test
    public void hasturDollSaysOneOfFourLinesWithItsSound()
    {
        List<String> lines = Arrays.asList("I'm a Hasturian.", "Yes?", "Don't judge a book by its cover!", "I shall announce the King's Judgement...Death!");
        List<SoundEvent> sounds = Arrays.asList(SoundsHandler.DOLL_HASTUR_HASTURIAN, SoundsHandler.DOLL_HASTUR_NANI, SoundsHandler.DOLL_HASTUR_BOOK, SoundsHandler.DOLL_HASTUR_KINGJUDGEMENT);
        EntityPlayer player = player();
        IBlockState doll = BlockInit.HasturDoll.func_176223_P();
        world.func_175656_a(SOIL, doll);

        assertTrue(doll.func_177230_c().func_180639_a(world, SOIL, doll, player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
        // The spoken line's index picks the matching sound from the parallel list; -1 means the
        // message is not one of the four lines.
        int line = lines.indexOf(lastMessage(player));
        assertTrue(line >= 0);
        World.PlayedSound sound = world.playedSounds.get(world.playedSounds.size() - 1);
        assertSame(sounds.get(line), sound.sound);
        // The last recorded sound must carry a null player.
        assertEquals(null, sound.player);
    }

    @Test
    public void hasturDollIsSilentOnTheClient()
    {
        // The same click in a client world still reports it was handled, but must send no message
        // and play no sound.
        World client = new World(true);
        EntityPlayer player = new EntityPlayer(client);
        IBlockState doll = BlockInit.HasturDoll.func_176223_P();
        client.func_175656_a(SOIL, doll);

        assertTrue(doll.func_177230_c().func_180639_a(client, SOIL, doll, player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
        assertTrue(player.actionBarMessages.isEmpty());
        assertTrue(client.playedSounds.isEmpty());
    }

    @Test
    public void rokakaCropGrownToMaxAgeGivesRokakaFruit()
    {
        world.func_175656_a(SOIL, Blocks.field_150458_ak.func_176223_P());
        plant(player(), new ItemStack(ItemInit.ROKAKA_FRUIT), EnumFacing.UP);
        BlockPos cropPos = SOIL.func_177984_a();
        BlockCrops crop = (BlockCrops) BlockInit.Rokaka_Plant;
        // Even before it grows, the crop's drop item is the fruit.
        assertSame(ItemInit.ROKAKA_FRUIT, crop.func_180660_a(world.func_180495_p(cropPos), world.field_73012_v, 0));

        // A fixed seed makes the growth calls advance the age the same way on every run; the loop
        // stops at max age or after four calls, whichever comes first.
        world.field_73012_v.setSeed(1L);
        for (int i = 0; i < 4 && world.func_180495_p(cropPos).func_177229_b(BlockCrops.field_176488_a) < crop.func_185526_g(); i++)
        {
            crop.func_176487_g(world, cropPos, world.func_180495_p(cropPos));
        }
        IBlockState grown = world.func_180495_p(cropPos);
        // The crop must have reached age 7 within those calls.
        assertEquals(7, (int) grown.func_177229_b(BlockCrops.field_176488_a));
        assertSame(ItemInit.ROKAKA_FRUIT, crop.func_180660_a(grown, world.field_73012_v, 0));
    }
}
