/*
 * Exercises the mod's weapons and held items in the inherited test world. Each test places
 * entities with spawn, then drives an item through its hit, right-click, anvil or per-tick code.
 * It then asserts health, potion effects, NBT, cooldowns, hunger, blood or reach. Hits call the
 * item's hitEntity directly and right-clicks go through a new PlayerInteractionManager. Only
 * entities passed to tick get onUpdate. So vanilla melee damage is absent, and cooldowns and
 * effects advance only where a test ticks the entity. Players come from hunter(), vampire() and
 * player(), and each test gets its own.
 */
package com.torvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.shinoow.abyssalcraft.api.AbyssalCraftAPI;
import com.shinoow.abyssalcraft.common.entity.EntityJzahar;
import com.tmtravlr.potioncore.potion.PotionLaunch;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.core.ModPotions;
import de.teamlapen.vampirism.player.FactionPlayerHandler;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import java.util.Collections;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentFrostWalker;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class WeaponsTest extends ModTest
{
    /**
     * Positions the entity at (x, 0, 0) before adding it to the world and returns it with its own
     * type, so callers keep subclass access. The x values are what the area tests rely on: a mob
     * at 3 is in range of the user while one at 30 is not.
     */
    private <T extends Entity> T spawn(T entity, double x)
    {
        entity.func_70107_b(x, 0.0D, 0.0D);
        world.func_72838_d(entity);
        return entity;
    }

    /**
     * Builds an anonymous mob whose getCreatureAttribute returns the shadow attribute, at x = 2.
     * It is the only shadow target the Nyaruko sword tests use.
     */
    private EntityMob shadow()
    {
        return spawn(new EntityMob(world)
        {
            @Override
            public EnumCreatureAttribute func_70668_bt()
            {
                return AbyssalCraftAPI.SHADOW;
            }
        }, 2.0D);
    }

    /**
     * Item.hitEntity deals no damage of its own, so any health change after this call comes from
     * the weapon's own code. For example, the fork test expects exactly max health − 11.
     */
    private void hit(Item weapon, ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        weapon.func_77644_a(stack, target, attacker);
    }

    private void kill(EntityLivingBase target)
    {
        // The 100 magic damage is far above the health of the mobs used here. The weapon is hit
        // afterwards, so it sees a target that is already dead.
        target.func_70097_a(DamageSource.field_76376_m, 100.0F);
    }

    private EnumActionResult rightClick(EntityPlayer player, Item item)
    {
        // The held stack is replaced only when it holds another item, so repeated clicks act on
        // the same stack and keep its damage and NBT.
        if (player.func_184614_ca().func_77973_b() != item)
        {
            player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        }
        return new PlayerInteractionManager().func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND);
    }

    private void tick(EntityLivingBase entity, int ticks)
    {
        // Calls onUpdate once per iteration; zero or negative ticks do nothing.
        for (int i = 0; i < ticks; i++)
        {
            entity.func_70071_h_();
        }
    }

    private static Enchantment frostWalker()
    {
        // The lookup is by name, and a new enchantment is registered only when it returns null.
        // Later calls then return that same registered instance, which the enchantment maps in the
        // anvil tests use as their key.
        ResourceLocation name = new ResourceLocation("minecraft", "frost_walker");
        Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(name);
        if (enchantment == null)
        {
            enchantment = new EnchantmentFrostWalker().setRegistryName(name);
            ForgeRegistries.ENCHANTMENTS.register(enchantment);
        }
        return enchantment;
    }

    private ItemStack kikoku(int level)
    {
        ItemStack stack = new ItemStack(ItemInit.KIKOKU_SWORD);
        // Level 0 leaves the sword unenchanted, which gives the anvil test its unenchanted
        // right-hand input.
        if (level > 0)
        {
            EnchantmentHelper.func_82782_a(Collections.singletonMap(frostWalker(), level), stack);
        }
        return stack;
    }

    private AnvilUpdateEvent anvil(ItemStack left, ItemStack right)
    {
        // The starting cost is 5, so a handler that leaves the event alone is visible as an empty
        // output with cost still 5.
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, 5);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    public void forkHitFromAHunterTakesElevenMoreFromABoss()
    {
        EntityJzahar boss = spawn(new EntityJzahar(world), 1.0D);
        hit(ItemInit.SWORD_FORK, new ItemStack(ItemInit.SWORD_FORK), boss, hunter());
        // A Jzahar boss hit by the fork held by hunter() must lose exactly 11 health, since
        // hitEntity adds nothing of its own.
        assertEquals(boss.func_110138_aP() - 11.0F, boss.func_110143_aJ(), 0.001F);
    }

    @Test
    public void forkGivesNoBonusToANonHunterOrAgainstANonBoss()
    {
        EntityJzahar boss = spawn(new EntityJzahar(world), 1.0D);
        // The same hit from vampire() leaves the boss at full health. The hunter's hit on a plain
        // EntityMob (a non-boss) below also does nothing.
        hit(ItemInit.SWORD_FORK, new ItemStack(ItemInit.SWORD_FORK), boss, vampire());
        assertEquals(boss.func_110138_aP(), boss.func_110143_aJ(), 0.001F);
        EntityMob mob = spawn(new EntityMob(world), 1.0D);
        hit(ItemInit.SWORD_FORK, new ItemStack(ItemInit.SWORD_FORK), mob, hunter());
        assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), 0.001F);
    }

    @Test
    public void nyarukoSwordWeakensAndTakesTheSoulOfAKilledShadow()
    {
        ItemStack sword = new ItemStack(ItemInit.NYARUKO_SWORD);
        EntityMob target = shadow();
        kill(target);
        hit(ItemInit.NYARUKO_SWORD, sword, target, hunter());
        // Amplifier 0 means Weakness I.
        assertEquals(0, target.func_70660_b(MobEffects.field_76437_t).func_76458_c());
        // One killed shadow adds one to the "souls" integer in the stack's NBT.
        assertEquals(1, sword.func_77978_p().func_74762_e("souls"));
    }

    @Test
    public void nyarukoSwordSoulsStopAt1024AndComeOnlyFromKilledShadows()
    {
        EntityPlayer hunter = hunter();
        ItemStack sword = new ItemStack(ItemInit.NYARUKO_SWORD);
        hit(ItemInit.NYARUKO_SWORD, sword, shadow(), hunter);
        EntityMob plain = spawn(new EntityMob(world), 2.0D);
        kill(plain);
        hit(ItemInit.NYARUKO_SWORD, sword, plain, hunter);
        // Passes when the stack has no NBT at all or has NBT without "souls": a living shadow and
        // a killed plain mob both add nothing.
        assertFalse(sword.func_77942_o() && sword.func_77978_p().func_74764_b("souls"));

        // Preloads the cap directly. Another killed shadow must leave the count at 1024, not raise
        // it to 1025.
        sword.func_77982_d(new NBTTagCompound());
        sword.func_77978_p().func_74768_a("souls", 1024);
        EntityMob target = shadow();
        kill(target);
        hit(ItemInit.NYARUKO_SWORD, sword, target, hunter);
        assertEquals(1024, sword.func_77978_p().func_74762_e("souls"));
    }

    @Test
    public void nyarukoCrowbarGivesNauseaTwo()
    {
        EntityMob target = spawn(new EntityMob(world), 1.0D);
        hit(ItemInit.NYARUKO_CROWBAR, new ItemStack(ItemInit.NYARUKO_CROWBAR), target, hunter());
        // Amplifier 1 means Nausea II.
        assertEquals(1, target.func_70660_b(MobEffects.field_76431_k).func_76458_c());
    }

    @Test
    public void hasturBookPoisonsAndThirstsOnHitAndLaunchesOnRightClick()
    {
        EntityPlayer hunter = hunter();
        EntityMob target = spawn(new EntityMob(world), 1.0D);
        hit(ItemInit.HASTUR_BOOK, new ItemStack(ItemInit.HASTUR_BOOK), target, hunter);
        assertTrue(target.func_70644_a(ModPotions.poison));
        // Amplifier 4 means Thirst V.
        assertEquals(4, target.func_70660_b(ModPotions.thirst).func_76458_c());

        assertEquals(EnumActionResult.SUCCESS, rightClick(hunter, ItemInit.HASTUR_BOOK));
        // The launch effect lands on the user, not on a target. One tick later, upward motion
        // (motionY > 0) shows the effect has pushed the user up.
        assertTrue(hunter.func_70644_a(PotionLaunch.INSTANCE));
        tick(hunter, 1);
        assertTrue(hunter.field_70181_x > 0.0D);
    }

    @Test
    public void hasturBookCooldownBlocksASecondLaunchAndAFullOffhandPasses()
    {
        EntityPlayer hunter = hunter();
        rightClick(hunter, ItemInit.HASTUR_BOOK);
        // After ten ticks the launch effect from the first click has run out. The cooldown still
        // blocks the second click, which returns PASS and adds no new launch.
        tick(hunter, 10);
        assertFalse(hunter.func_70644_a(PotionLaunch.INSTANCE));
        assertEquals(EnumActionResult.PASS, rightClick(hunter, ItemInit.HASTUR_BOOK));
        assertFalse(hunter.func_70644_a(PotionLaunch.INSTANCE));

        EntityPlayer other = hunter();
        other.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemInit.SWORD_FORK));
        // A second player with an item in the off hand also gets PASS, without launching.
        assertEquals(EnumActionResult.PASS, rightClick(other, ItemInit.HASTUR_BOOK));
        assertFalse(other.func_70644_a(PotionLaunch.INSTANCE));
    }

    @Test
    public void kikokuTaktStrikesMobsAndPlayersAroundThenCoolsDown()
    {
        EntityPlayer user = vampire();
        EntityMob mob = spawn(new EntityMob(world), 3.0D);
        EntityJzahar boss = spawn(new EntityJzahar(world), 1.0D);
        EntityPlayer other = spawn(new EntityPlayer(world), -3.0D);
        EntityArmorStand stand = spawn(new EntityArmorStand(world), 2.0D);
        // Placement: mob at 3, stand at 2, boss at 1, other player at −3 and far mob at 30. This
        // checks both sides of the user and the outer range.
        EntityMob far = spawn(new EntityMob(world), 30.0D);
        rightClick(user, ItemInit.KIKOKU_SWORD);
        for (EntityLivingBase e : new EntityLivingBase[] { mob, other })
        {
            assertTrue(e.func_70644_a(PotionLaunch.INSTANCE));
            assertTrue(e.func_70644_a(PotionInit.Pacify));
            // Each affected target loses exactly 10 health on top of getting the launch and Pacify
            // effects.
            assertEquals(e.func_110138_aP() - 10.0F, e.func_110143_aJ(), 0.001F);
        }
        assertFalse(stand.func_70644_a(PotionInit.Pacify));
        assertFalse(far.func_70644_a(PotionInit.Pacify));
        // The boss is within range but untouched, the armor stand gets no Pacify, and the user is
        // not hit by their own strike.
        assertEquals(boss.func_110138_aP(), boss.func_110143_aJ(), 0.001F);
        assertFalse(user.func_70644_a(PotionInit.Pacify));
        assertEquals("Takt!", user.actionBarMessages.get(0).func_150260_c());

        // Only the mob is ticked, so the user's cooldown tracker does not advance. After the mob
        // is healed to full, the second click must return PASS and leave it untouched.
        tick(mob, 120);
        mob.func_70606_j(mob.func_110138_aP());
        assertEquals(EnumActionResult.PASS, rightClick(user, ItemInit.KIKOKU_SWORD));
        assertFalse(mob.func_70644_a(PotionInit.Pacify));
        assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), 0.001F);
    }

    @Test
    public void kikokuTaktOnATeammateFails()
    {
        EntityPlayer user = hunter();
        EntityPlayer friend = spawn(new EntityPlayer(world), 3.0D);
        // Both players share the team "red". The strike must then spare the friend, report "Takt
        // failed!" and still start the cooldown.
        user.team = friend.team = "red";
        rightClick(user, ItemInit.KIKOKU_SWORD);
        assertFalse(friend.func_70644_a(PotionInit.Pacify));
        assertEquals(friend.func_110138_aP(), friend.func_110143_aJ(), 0.001F);
        assertEquals("Takt failed!", user.actionBarMessages.get(0).func_150260_c());
        assertTrue(user.func_184811_cZ().func_185141_a(ItemInit.KIKOKU_SWORD));
    }

    @Test
    public void factionLevelItemsServeOnlyTheirFactionFromTheirLevel()
    {
        EntityPlayer low = player();
        // Vampire faction level 5 is below what the sword needs, so the click returns PASS and the
        // mob nearby stays unpacified.
        FactionPlayerHandler.get(low).joinFaction(VReference.VAMPIRE_FACTION, 5);
        EntityMob mob = spawn(new EntityMob(world), 3.0D);
        assertEquals(EnumActionResult.PASS, rightClick(low, ItemInit.KIKOKU_SWORD));
        assertFalse(mob.func_70644_a(PotionInit.Pacify));

        EntityPlayer vampire = vampire();
        assertEquals(EnumActionResult.PASS, rightClick(vampire, ItemInit.NEW_ROKAKA_FRUIT));
        // isHandActive false means the fruit was not started being eaten.
        assertFalse(vampire.func_184587_cr());
        vampire.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemInit.SWORD_FORK));
        // A real melee attack, unlike hit, so normal attack damage would apply. The mob staying at
        // full health means the fork is refused to this player.
        vampire.func_71059_n(mob);
        assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), 0.001F);
    }

    @Test
    public void kikokuAnvilMergesPastTheMaximum()
    {
        AnvilUpdateEvent event = anvil(kikoku(1), kikoku(2));
        // Levels 1 and 2 add up to 3, which is allowed to exceed the enchantment's normal maximum.
        assertEquals(Integer.valueOf(3), EnchantmentHelper.func_82781_a(event.getOutput()).get(frostWalker()));
    }

    @Test
    public void kikokuAnvilCapsAtTwiceTheMaximumAndIgnoresAnUnenchantedRight()
    {
        ItemStack left = kikoku(3);
        AnvilUpdateEvent event = anvil(left, kikoku(3));
        // The result is capped at twice getMaxLevel. If that is 2, then 3 + 3 = 6 is cut to 4. The
        // check on the next line shows the left input stack keeps its level 3.
        assertEquals(Integer.valueOf(2 * frostWalker().func_77325_b()), EnchantmentHelper.func_82781_a(event.getOutput()).get(frostWalker()));
        assertEquals(Integer.valueOf(3), EnchantmentHelper.func_82781_a(left).get(frostWalker()));

        AnvilUpdateEvent plain = anvil(kikoku(1), kikoku(0));
        // An unenchanted right stack leaves the event as posted: empty output and the starting
        // cost of 5.
        assertTrue(plain.getOutput().func_190926_b());
        assertEquals(5, plain.getCost());
    }

    @Test
    public void candyCaneHealsFeedsAndCoolsDown()
    {
        EntityPlayer player = player();
        player.func_71024_bL().func_75114_a(10);
        rightClick(player, ItemInit.CANDY_CANE_SWORD_RED);
        // Amplifier 1 means Regeneration II.
        assertEquals(1, player.func_70660_b(MobEffects.field_76428_l).func_76458_c());
        // Food goes from 10 to 13, one use costs 2 durability, and the item is put on cooldown.
        assertEquals(13, player.func_71024_bL().func_75116_a());
        assertEquals(2, player.func_184614_ca().func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(ItemInit.CANDY_CANE_SWORD_RED));
    }

    @Test
    public void candyCaneGivesAVampireBloodInsteadOfFood()
    {
        EntityPlayer vampire = vampire();
        vampire.func_71024_bL().func_75114_a(10);
        int blood = VampirePlayer.get(vampire).getBloodLevel();
        rightClick(vampire, ItemInit.CANDY_CANE_SWORD_RED);
        // For a vampire the same click adds 3 blood instead, and food stays at 10.
        assertEquals(blood + 3, VampirePlayer.get(vampire).getBloodLevel());
        assertEquals(10, vampire.func_71024_bL().func_75116_a());
    }

    @Test
    public void reachWeaponsAddReachInTheMainHand()
    {
        EntityPlayer player = player();
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemInit.SEALING_SPEAR));
        // One tick lets the held item's reach be applied. With the 5.0 base from the off-hand
        // test, the spear adds 0.5.
        tick(player, 1);
        assertEquals(5.5D, player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e(), 0.001D);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemInit.TARKUS_SWORD));
        tick(player, 1);
        // After switching to Tarkus, reach is 6.0 and not 6.5, so the spear's bonus is replaced
        // rather than stacked.
        assertEquals(6.0D, player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e(), 0.001D);
    }

    @Test
    public void reachIsNotAddedFromTheOffhand()
    {
        EntityPlayer player = player();
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemInit.TARKUS_SWORD));
        tick(player, 1);
        assertEquals(5.0D, player.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e(), 0.001D);
    }

    @Test
    public void umbrellaAndParasolGiveAVampireHoldingThemSunscreen()
    {
        for (Item item : new Item[] { ItemInit.Red_Umbrella, ItemInit.Atoko_Parasol })
        {
            // A new vampire for each item, so sunscreen from the first item cannot make the second
            // check pass.
            EntityPlayer vampire = vampire();
            vampire.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
            tick(vampire, 1);
            assertTrue(vampire.func_70644_a(ModPotions.sunscreen));
        }
    }

    @Test
    public void umbrellaGivesNoSunscreenToANonVampireOrWhenNotHeld()
    {
        EntityPlayer hunter = hunter();
        hunter.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemInit.Red_Umbrella));
        tick(hunter, 1);
        assertNull(hunter.func_70660_b(ModPotions.sunscreen));

        EntityPlayer vampire = vampire();
        // Slot 5 of the main inventory is not the held slot, so carrying the umbrella without
        // holding it gives no sunscreen.
        vampire.field_71071_by.field_70462_a.set(5, new ItemStack(ItemInit.Red_Umbrella));
        tick(vampire, 1);
        assertNull(vampire.func_70660_b(ModPotions.sunscreen));
    }
}
