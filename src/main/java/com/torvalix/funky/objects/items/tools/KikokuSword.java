/*
 * Defines a sword that requires level 14, with a right-click area ability and a custom anvil
 * merge. The constructor names and registers the item, adds it to the mod's item list, and
 * subscribes a new EnchantAnvillHandler bound to this instance on the Forge event bus, so each
 * constructed instance gets its own handler. On right click, func_77659_a finds living entities
 * around the player, gives eligible ones Launch, Pacify and 10 magic damage, and puts the item on
 * a 900 tick cooldown. The anvil handler replaces the anvil result whenever this item is in the
 * left slot and the right stack carries enchantments.
 */
package com.torvalix.funky.objects.items.tools;

import com.torvalix.funky.TorvaLix;
import com.torvalix.funky.init.ItemInit;
import com.torvalix.funky.init.PotionInit;
import com.torvalix.funky.util.handlers.StackHelper;
import com.tmtravlr.potioncore.potion.PotionLaunch;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import noppes.npcs.entity.EntityCustomNpc;

public class KikokuSword extends ItemSword implements IFactionLevelItem {
    public KikokuSword(String name, Item.ToolMaterial material) {
        super(material);
        this.func_77655_b(name);
        setRegistryName(name);
        this.func_77637_a(TorvaLix.FUNKYMODTAB);
        // The handler holds this instance as its item, so it reacts only to stacks of this exact
        // sword.
        MinecraftForge.EVENT_BUS.register(new EnchantAnvillHandler(this));
        ItemInit.ITEMS.add(this);
    }

    /**
     * Reports every stack as enchantable, whatever the material.
     */
    public boolean func_77616_k(@Nonnull ItemStack stack) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Nothing is added when the client has no player; the base-class lines and the ability
        // details show only while Shift is held, as the fourth line tells the player.
        if (Minecraft.func_71410_x().field_71439_g != null) {
            tooltip.add(TextFormatting.GOLD.toString() + "Requires Level 14+");
            tooltip.add(TextFormatting.BLUE.toString() + TextFormatting.BOLD.toString() + "Unbreakable");
            tooltip.add(TextFormatting.WHITE + "Right click to use Takt!");
            tooltip.add(TextFormatting.ITALIC + "Hold Shift for more info");
            if (GuiScreen.func_146272_n()) {
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
                tooltip.add(TextFormatting.WHITE + "- Takt works in a 10 block radius");
                tooltip.add(TextFormatting.WHITE + "- Gives Pacify (0:05) and Launch I!");
                tooltip.add(TextFormatting.WHITE + "- Deals 10 Magic ATK with Takt");
                tooltip.add(TextFormatting.RED + "- Does not work on bosses or CNPCs.");
                tooltip.add(TextFormatting.LIGHT_PURPLE + "Restructured by TorvaLix");
            }
        }
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Returns PASS and does nothing when the off hand holds something and the player is not
        // sneaking; an empty off hand or sneaking lets the ability run.
        if (!playerIn.func_184592_cb().func_190926_b() && !playerIn.func_70093_af()) {
            return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
        }
        // The angry-villager particles are cosmetic and spawn only on the client, while on the
        // ground and not sneaking, on every fourth tick of the player's age (ages 0, 4, 8 and so
        // on).
        if (worldIn.field_72995_K && !playerIn.func_70093_af() && playerIn.field_70122_E && playerIn.field_70173_aa % 4 == 0) {
            double motionX = playerIn.func_70681_au().nextGaussian() * 0.02D;
            double motionY = playerIn.func_70681_au().nextGaussian() * 0.1D;
            double motionZ = playerIn.func_70681_au().nextGaussian() * 0.02D;
            worldIn.func_175688_a(EnumParticleTypes.VILLAGER_ANGRY,
                    playerIn.field_70165_t + playerIn.func_70681_au().nextFloat() - 0.5D,
                    playerIn.field_70163_u + playerIn.func_70681_au().nextFloat() * playerIn.field_70131_O,
                    playerIn.field_70161_v + playerIn.func_70681_au().nextFloat() - 0.5D, motionX, motionY, motionZ);
        }
        // The ability runs only while the player's X and Z motion are each at most 1.5.
        if (playerIn.field_70159_w <= 1.5D && playerIn.field_70179_y <= 1.5D) {
            // Collects living entities around the player's position, using 10.0 as the radius the
            // tooltip advertises; the other arguments go to EntityDetector as given.
            List<EntityLivingBase> entities = EntityDetector.getEntitiesAround(worldIn, playerIn.field_70165_t,
                    playerIn.field_70163_u, playerIn.field_70161_v, 10.0D, 2.5D, false);
            for (EntityLivingBase e : entities) {
                // Non-boss, non-player targets other than custom NPCs and armor stands
                if (e.func_184222_aU() && !(e instanceof EntityPlayer) && !(e instanceof EntityCustomNpc) && !(e instanceof EntityArmorStand)) {
                    // The particle velocity comes from the target's own RNG, with a Gaussian
                    // spread of 0.02 horizontally and 0.1 vertically.
                    double motionX = e.func_70681_au().nextGaussian() * 0.02D;
                    double motionY = e.func_70681_au().nextGaussian() * 0.1D;
                    double motionZ = e.func_70681_au().nextGaussian() * 0.02D;
                    // The message, sound, effects and damage repeat for each eligible target, so
                    // three targets give three sounds and three status messages.
                    playerIn.func_146105_b(new TextComponentString("Takt!"), true);
                    // Durations are in ticks: Launch lasts 5 ticks at amplifier 0 (level I), and
                    // Pacify lasts 100 ticks, which is the tooltip's 0:05 at 20 ticks per second.
                    e.func_70690_d(new PotionEffect(PotionLaunch.INSTANCE, 5, 0));
                    e.func_70690_d(new PotionEffect(PotionInit.Pacify, 100, 0));
                    worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v,
                            SoundEvents.field_187528_aR, SoundCategory.PLAYERS, 1.0F, 1.5F);
                    worldIn.func_175688_a(EnumParticleTypes.SPELL_INSTANT,
                            e.field_70165_t + e.func_70681_au().nextFloat() - 0.5D,
                            e.field_70163_u + e.func_70681_au().nextFloat() * e.field_70131_O,
                            e.field_70161_v + e.func_70681_au().nextFloat() - 0.5D, motionX, motionY, motionZ);
                    // Deals 10.0 magic damage, the tooltip's 10 Magic ATK.
                    e.func_70097_a(DamageSource.field_76376_m, 10.0F);
                    // Sets a 900 tick (45 second) cooldown; repeating it per target only resets
                    // the same value. If no entity qualifies, no cooldown is set and the use still
                    // returns SUCCESS.
                    playerIn.func_184811_cZ().func_185145_a(this, 900);
                } else if (e instanceof EntityPlayer) {
                    // Other players get the same treatment only if func_96122_a on the user allows
                    // it, and the user is always excluded by the e != playerIn checks.
                    double motionX = e.func_70681_au().nextGaussian() * 0.02D;
                    double motionY = e.func_70681_au().nextGaussian() * 0.1D;
                    double motionZ = e.func_70681_au().nextGaussian() * 0.02D;
                    if (playerIn.func_96122_a((EntityPlayer) e) && e != playerIn) {
                        playerIn.func_146105_b(new TextComponentString("Takt!"), true);
                        e.func_70690_d(new PotionEffect(PotionLaunch.INSTANCE, 5, 0));
                        e.func_70690_d(new PotionEffect(PotionInit.Pacify, 100, 0));
                        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v,
                                SoundEvents.field_187528_aR, SoundCategory.PLAYERS, 1.0F, 1.5F);
                        worldIn.func_175688_a(EnumParticleTypes.SPELL_INSTANT,
                                e.field_70165_t + e.func_70681_au().nextFloat() - 0.5D,
                                e.field_70163_u + e.func_70681_au().nextFloat() * e.field_70131_O,
                                e.field_70161_v + e.func_70681_au().nextFloat() - 0.5D, motionX, motionY, motionZ);
                        e.func_70097_a(DamageSource.field_76376_m, 10.0F);
                        playerIn.func_184811_cZ().func_185145_a(this, 900);
                    }
                    // A player rejected by func_96122_a still costs the full 900 tick cooldown and
                    // shows Takt failed!, though a later target in the same loop can overwrite
                    // that message with Takt!.
                    if (!playerIn.func_96122_a((EntityPlayer) e) && e != playerIn) {
                        playerIn.func_146105_b(new TextComponentString("Takt failed!"), true);
                        playerIn.func_184811_cZ().func_185145_a(this, 900);
                    }
                }
            }
        }
        // Returns SUCCESS whenever the off-hand check passed, whether or not any target was hit.
        return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    /**
     * Anvil listener that builds its own result for the wrapped item; the KikokuSword constructor
     * creates one per sword instance.
     */
    public static class EnchantAnvillHandler {

        /**
         * Item whose stacks trigger the custom merge when they sit in the left slot; it is
         * compared by identity.
         */
        @Nonnull
        private final Item item;

        public EnchantAnvillHandler(@Nonnull Item item) {
            this.item = item;
        }

        // Merges enchantments onto this item, allowing levels up to twice the normal maximum
        @SubscribeEvent
        public void anvil(AnvilUpdateEvent event) {
            ItemStack left = event.getLeft();
            ItemStack right = event.getRight();
            // The right stack's item type is not checked, so any enchanted stack can supply
            // enchantments.
            if (!StackHelper.isNull(left) && left.func_77973_b() == this.item && !StackHelper.isNull(right)) {
                Map<Enchantment, Integer> leftEnchantments = EnchantmentHelper.func_82781_a(left);
                Map<Enchantment, Integer> rightEnchantments = EnchantmentHelper.func_82781_a(right);
                // With no enchantments on the right, the event is left untouched and the anvil
                // handles the pair as usual.
                if (rightEnchantments.isEmpty()) {
                    return;
                }
                // Starting from a copy of the left map keeps the enchantments that only the left
                // stack has.
                Map<Enchantment, Integer> merged = new HashMap<>(leftEnchantments);
                int cost = 0;
                for (Map.Entry<Enchantment, Integer> entry : rightEnchantments.entrySet()) {
                    Enchantment enchantment = entry.getKey();
                    if (enchantment == null) {
                        continue;
                    }
                    Integer curValue = leftEnchantments.get(entry.getKey());
                    Integer addValue = entry.getValue();
                    // An enchantment new to the left stack is taken at the right's level without
                    // clamping and costs that level; Looting 3 adds 3.
                    if (curValue == null) {
                        cost += addValue.intValue();
                        merged.put(entry.getKey(), addValue);
                        continue;
                    }
                    // Levels add up but are capped at twice the enchantment's maximum: Sharpness 5
                    // + 5 with a maximum of 5 gives min(10, 10) = 10 at a cost of 5, while 8 + 5
                    // gives 10 at a cost of 2.
                    int value = Math.min(curValue.intValue() + addValue.intValue(), enchantment.func_77325_b() * 2);
                    cost += value - curValue.intValue();
                    merged.put(entry.getKey(), Integer.valueOf(value));
                }
                // The total is doubled, so the Sharpness 5 + 5 case costs 10 levels; if every
                // shared enchantment is already at its cap, the cost is 0.
                event.setCost(cost * 2);
                // Writing the merged map into a copy leaves the left input stack itself unchanged.
                ItemStack copy = left.func_77946_l();
                EnchantmentHelper.func_82782_a(merged, copy);
                event.setOutput(copy);
            }
        }
    }

    /**
     * Vampirism level needed to use the item, matching the tooltip's Level 14+.
     */
    public int getMinLevel(ItemStack stack) {
        return 14;
    }

    public ISkill getRequiredSkill(ItemStack stack) {
        return null;
    }

    /**
     * No faction is returned, and the tooltip names no faction either.
     */
    public IPlayableFaction getUsingFaction(ItemStack stack) {
        return null;
    }
}
