/*
 * Checks each custom potion effect on players and mobs in the fresh server world from ModTest.
 * given applies an effect for 200 ticks at a chosen amplifier, and one update tick lets the effect
 * act. The test then reads motion, health, attributes, effects, targets or action-bar messages.
 * Several tests add a control, such as a second player without the effect or in a contrasting
 * state, so an assertion cannot pass by default. The client-world tests check that an effect
 * leaves the client copy alone.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.artemis.artemislib.util.attributes.ArtemisLibAttributes;
import com.shinoow.abyssalcraft.api.AbyssalCraftAPI;
import com.torvalix.funky.init.PotionInit;

import de.teamlapen.vampirism.core.ModPotions;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class PotionsTest extends ModTest
{
    /**
     * Returns the same player so calls can nest, as in given(given(p, a, 0), b, 0), which applies
     * a first and then b.
     */
    private static EntityPlayer given(EntityPlayer player, Potion potion, int amplifier)
    {
        player.func_70690_d(new PotionEffect(potion, 200, amplifier));
        return player;
    }

    /**
     * Gives the mob both an attack target and a revenge target on the player before Pacify, so the
     * tests can see whether either one is cleared.
     */
    private EntityMob angryMob(World in, EntityPlayer at)
    {
        EntityMob mob = new EntityMob(in);
        in.func_72838_d(mob);
        mob.func_70624_b(at);
        mob.func_70604_c(at);
        mob.func_70690_d(new PotionEffect(PotionInit.Pacify, 200));
        return mob;
    }

    @Test
    public void pacifyClearsAMobsTargets()
    {
        EntityMob mob = angryMob(world, player());
        mob.func_70071_h_();
        assertNull(mob.func_70638_az());
        assertNull(mob.func_70643_av());
    }

    @Test
    public void pacifyLeavesTheClientCopyAlone()
    {
        World client = new World(true);
        EntityPlayer player = new EntityPlayer(client);
        EntityMob mob = angryMob(client, player);
        mob.func_70071_h_();
        assertEquals(player, mob.func_70638_az());
        assertEquals(player, mob.func_70643_av());
    }

    @Test
    public void judgementGivesSpeedThreeAtHighHealth()
    {
        EntityPlayer player = given(player(), PotionInit.Judgement, 0);
        player.func_70071_h_();
        // Amplifier 2 at full health; amplifiers count from 0, so this is level three.
        assertEquals(2, player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
    }

    @Test
    public void judgementGivesSpeedFourAtLowHealthAndNothingBetween()
    {
        EntityPlayer low = given(player(), PotionInit.Judgement, 0);
        // At a quarter of max health the amplifier is 3; at 45 percent no speed effect is given at
        // all, so the band between the two gets nothing.
        low.func_70606_j(low.func_110138_aP() * 0.25F);
        low.func_70071_h_();
        assertEquals(3, low.func_70660_b(MobEffects.field_76424_c).func_76458_c());

        EntityPlayer middle = given(player(), PotionInit.Judgement, 0);
        middle.func_70606_j(middle.func_110138_aP() * 0.45F);
        middle.func_70071_h_();
        assertFalse(middle.func_70644_a(MobEffects.field_76424_c));
    }

    @Test
    public void magnetismPullsItemsToThePlayer()
    {
        EntityPlayer player = given(player(), PotionInit.Magnetism, 0);
        // The item starts at x = 3.5; a negative x motion after the player's tick means it is
        // moving toward lower x, the player's side.
        EntityItem item = new EntityItem(world, 3.5D, 0.0D, 0.5D, ItemStack.field_190927_a);
        world.func_72838_d(item);
        player.func_70071_h_();
        assertTrue(item.field_70159_w < 0.0D);
    }

    @Test
    public void magnetismReachGrowsWithTheLevel()
    {
        // At x = 8.5 the item is out of reach at amplifier 0, so its motion stays exactly 0; a
        // second player at amplifier 2 then pulls it.
        EntityItem item = new EntityItem(world, 8.5D, 0.0D, 0.5D, ItemStack.field_190927_a);
        world.func_72838_d(item);
        given(player(), PotionInit.Magnetism, 0).func_70071_h_();
        assertEquals(0.0D, item.field_70159_w, 0.0D);
        given(player(), PotionInit.Magnetism, 2).func_70071_h_();
        assertTrue(item.field_70159_w < 0.0D);
    }

    @Test
    public void fizzyLiftingFloatsUp()
    {
        EntityPlayer player = given(player(), PotionInit.FizzyLifting, 0);
        // Fall distance is set first, so the test can see the effect reset it to 0 while lifting.
        player.field_70143_R = 5.0F;
        player.func_70071_h_();
        assertTrue(player.field_70181_x > 0.0D);
        assertEquals(0.0F, player.field_70143_R, 0.0F);
    }

    @Test
    public void fizzyLiftingSlowsAFallAndLiftsLessWhenSneaking()
    {
        EntityPlayer falling = given(player(), PotionInit.FizzyLifting, 0);
        // Starting at -1.0, the motion must rise but stay below 0: the fall is slowed, not
        // reversed.
        falling.field_70181_x = -1.0D;
        falling.func_70071_h_();
        assertTrue(falling.field_70181_x > -1.0D && falling.field_70181_x < 0.0D);

        EntityPlayer standing = given(player(), PotionInit.FizzyLifting, 0);
        EntityPlayer sneaking = given(player(), PotionInit.FizzyLifting, 0);
        // The two players differ only in sneaking and are ticked once each, so any difference in
        // lift comes from sneaking.
        sneaking.func_70095_a(true);
        standing.func_70071_h_();
        sneaking.func_70071_h_();
        assertTrue(sneaking.field_70181_x > 0.0D && sneaking.field_70181_x < standing.field_70181_x);
    }

    @Test
    public void gravityPullsHarderTheHigherTheFall()
    {
        // A block at y = 62 has its top at 63, so the low player at 64 is just above it and the
        // high one at 90 is far above; the high one must get the more negative vertical motion.
        world.func_175656_a(new BlockPos(0, 62, 0), Blocks.field_150347_e.func_176223_P());
        EntityPlayer low = given(player(), PotionInit.Gravity, 0);
        low.func_70107_b(0.5D, 64.0D, 0.5D);
        EntityPlayer high = given(player(), PotionInit.Gravity, 0);
        high.func_70107_b(0.5D, 90.0D, 0.5D);
        low.func_70071_h_();
        high.func_70071_h_();
        assertTrue(low.field_70181_x < 0.0D);
        assertTrue(high.field_70181_x < low.field_70181_x);
    }

    @Test
    public void gravityLeavesTheGroundedAloneAndEndsFlight()
    {
        EntityPlayer grounded = given(player(), PotionInit.Gravity, 0);
        // Marked as on the ground, the player's vertical motion must stay exactly 0.
        grounded.field_70122_E = true;
        grounded.func_70071_h_();
        assertEquals(0.0D, grounded.field_70181_x, 0.0D);

        EntityPlayer flying = given(player(), PotionInit.Gravity, 0);
        // A flying player loses flight after one tick.
        flying.field_71075_bZ.field_75100_b = true;
        flying.func_70071_h_();
        assertFalse(flying.field_71075_bZ.field_75100_b);
    }

    @Test
    public void growthShrinkAndTrueSlownessScaleTheEntity()
    {
        EntityPlayer grown = given(player(), PotionInit.Growth, 0);
        // Amplifier 0 scales height and width to 1.25, and Shrink scales them to 0.75. Amplifier 1
        // is checked against a fresh player's size after a tick rather than against an exact
        // value.
        assertEquals(1.25D, grown.func_110148_a(ArtemisLibAttributes.ENTITY_HEIGHT).func_111126_e(), 1e-6);
        assertEquals(1.25D, grown.func_110148_a(ArtemisLibAttributes.ENTITY_WIDTH).func_111126_e(), 1e-6);
        EntityPlayer taller = given(player(), PotionInit.Growth, 1);
        taller.func_70071_h_();
        assertTrue(taller.field_70131_O > player().field_70131_O);
        assertTrue(taller.field_70130_N > player().field_70130_N);
        EntityPlayer shrunk = given(player(), PotionInit.Shrink, 0);
        assertEquals(0.75D, shrunk.func_110148_a(ArtemisLibAttributes.ENTITY_HEIGHT).func_111126_e(), 1e-6);
        assertEquals(0.75D, shrunk.func_110148_a(ArtemisLibAttributes.ENTITY_WIDTH).func_111126_e(), 1e-6);
        // Speed is read before the effect is added, so the comparison is against the same player's
        // base value.
        EntityPlayer slowed = player();
        double speed = slowed.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        given(slowed, PotionInit.TrueSlowness, 0);
        assertTrue(slowed.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() < speed);
    }

    @Test
    public void cureEffectsRemoveTheirAilments()
    {
        // Each row is {cure, ailment}.
        Potion[][] pairs = {
            { PotionInit.Anti_Coralium, AbyssalCraftAPI.coralium_plague },
            { PotionInit.Anti_Dreadium, AbyssalCraftAPI.dread_plague },
            { PotionInit.Anti_Poison, MobEffects.field_76436_u },
            { PotionInit.Materialization, AbyssalCraftAPI.antimatter_potion },
            { PotionInit.HealBlock, MobEffects.field_76428_l } };
        for (Potion[] pair : pairs)
        {
            // The cured player gets the ailment first and the cure second, while the sick player
            // gets only the ailment; this shows the cure, not the tick, removes it.
            EntityPlayer cured = given(given(player(), pair[1], 0), pair[0], 0);
            EntityPlayer sick = given(player(), pair[1], 0);
            cured.func_70071_h_();
            sick.func_70071_h_();
            assertFalse(cured.func_70644_a(pair[1]));
            assertTrue(sick.func_70644_a(pair[1]));
        }
    }

    @Test
    public void featherFallCancelsFallDamage()
    {
        EntityPlayer player = given(player(), PotionInit.Feather_Fall, 0);
        // A 12-block fall must leave health at max and post the message as the first on the action
        // bar.
        player.func_180430_e(12.0F, 1.0F);
        assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0.0F);
        assertEquals("Fall damage nullified!", player.actionBarMessages.get(0).func_150260_c());
    }

    @Test
    public void featherFallLetsOtherDamageThrough()
    {
        EntityPlayer player = given(player(), PotionInit.Feather_Fall, 0);
        // Magic damage of 4 goes through in full, and no message is sent.
        player.func_70097_a(DamageSource.field_76376_m, 4.0F);
        assertEquals(player.func_110138_aP() - 4.0F, player.func_110143_aJ(), 0.0F);
        assertTrue(player.actionBarMessages.isEmpty());
    }

    /**
     * Places the player at the given height with a downward motion of 0.5, so tests can see
     * whether an effect stops the fall.
     */
    private EntityPlayer fallingAt(double y, Potion potion)
    {
        EntityPlayer player = given(player(), potion, 0);
        player.func_70107_b(0.5D, y, 0.5D);
        player.field_70181_x = -0.5D;
        return player;
    }

    @Test
    public void skyWalkStandsOnAir()
    {
        // At y = 64.2 while falling, after one tick the motion must be exactly 0 and the player
        // counted as on the ground.
        EntityPlayer player = fallingAt(64.2D, PotionInit.Sky_Walk);
        player.func_70071_h_();
        assertEquals(0.0D, player.field_70181_x, 0.0D);
        assertTrue(player.field_70122_E);
    }

    @Test
    public void skyWalkSneakingDescends()
    {
        EntityPlayer player = fallingAt(64.2D, PotionInit.Sky_Walk);
        player.func_70095_a(true);
        player.func_70071_h_();
        assertTrue(player.field_70181_x < 0.0D);
        assertFalse(player.field_70122_E);
    }

    @Test
    public void waterWalkStandsOnWater()
    {
        // Water at y = 63 has its top at 64, so the player at 64.05 is just above its surface.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
        EntityPlayer player = fallingAt(64.05D, PotionInit.Water_Walk);
        player.func_70071_h_();
        assertEquals(0.0D, player.field_70181_x, 0.0D);
        assertTrue(player.field_70122_E);
    }

    @Test
    public void waterWalkOnlyOverLiquidAndNotWhenSneaking()
    {
        // With no water placed yet, the fall continues; the sneaking player later falls even with
        // water below.
        EntityPlayer overAir = fallingAt(64.05D, PotionInit.Water_Walk);
        overAir.func_70071_h_();
        assertTrue(overAir.field_70181_x < 0.0D);

        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
        EntityPlayer sneaking = fallingAt(64.05D, PotionInit.Water_Walk);
        sneaking.func_70095_a(true);
        sneaking.func_70071_h_();
        assertTrue(sneaking.field_70181_x < 0.0D);
    }

    @Test
    public void antiVampireWithFreezeGivesResistanceAndGlowing()
    {
        EntityPlayer frozen = given(given(player(), ModPotions.freeze, 0), PotionInit.Anti_Vampire, 0);
        frozen.func_70071_h_();
        // With freeze, Anti_Vampire gives resistance at amplifier 5 plus glowing; without freeze
        // it gives neither.
        assertEquals(5, frozen.func_70660_b(MobEffects.field_76429_m).func_76458_c());
        assertTrue(frozen.func_70644_a(MobEffects.field_188423_x));

        EntityPlayer free = given(player(), PotionInit.Anti_Vampire, 0);
        free.func_70071_h_();
        assertFalse(free.func_70644_a(MobEffects.field_76429_m));
        assertFalse(free.func_70644_a(MobEffects.field_188423_x));
    }

    @Test
    public void karsWrathBlindsWhomThePlayerHits()
    {
        EntityPlayer player = given(player(), PotionInit.Kars_Wrath, 0);
        EntityMob mob = new EntityMob(world);
        player.func_71059_n(mob);
        assertEquals(1, mob.func_70660_b(MobEffects.field_76440_q).func_76458_c());
    }

    @Test
    public void karsWrathLevelTwoBlindsHarderAndHigherLevelsAndThornsNot()
    {
        EntityPlayer thorny = given(player(), PotionInit.Kars_Wrath, 0);
        EntityMob attacker = new EntityMob(world);
        // Thorns damage credited to the player must not blind the attacker.
        attacker.func_70097_a(DamageSource.func_92087_a(thorny), 1.0F);
        assertFalse(attacker.func_70644_a(MobEffects.field_76440_q));


        EntityMob mob = new EntityMob(world);
        // Amplifier 1 blinds at amplifier 2, one step above the level-0 case, while amplifier 2
        // gives no blindness at all.
        given(player(), PotionInit.Kars_Wrath, 1).func_71059_n(mob);
        assertEquals(2, mob.func_70660_b(MobEffects.field_76440_q).func_76458_c());

        EntityMob other = new EntityMob(world);
        given(player(), PotionInit.Kars_Wrath, 2).func_71059_n(other);
        assertFalse(other.func_70644_a(MobEffects.field_76440_q));
    }
}
