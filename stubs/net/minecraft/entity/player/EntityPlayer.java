// Stand-in for the host (Minecraft 1.12.2 / Forge): a player: inventory-backed equipment, capabilities, food, item cooldowns, its
// team, its attack and the messages it was sent (kept in actionBarMessages and chatMessages). Its tick posts
// TickEvent.PlayerTickEvent (START, then END) around the living tick, counts cooldowns down and
// ticks the inventory (items' func_77663_a, armour's onArmorTick).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
    /** How far the player reaches (Forge). */
    public static final IAttribute REACH_DISTANCE = new RangedAttribute(null, "generic.reachDistance", 5.0D, 0.0D, 1024.0D);

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    /** Messages sent to the action bar, oldest first. */
    public final List<ITextComponent> actionBarMessages = new ArrayList<ITextComponent>();
    /** Messages sent to the chat, oldest first. */
    public final List<ITextComponent> chatMessages = new ArrayList<ITextComponent>();
    /** The name of the player's team, or null (the game keeps teams on the scoreboard). */
    public String team;

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    /** Adds attack damage (1), attack speed, luck and reach to the living attributes; movement speed is 0.1. */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
        func_110140_aT().func_111150_b(REACH_DISTANCE);
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
        field_71071_by.func_70429_k();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Players that take no damage (creative) are only hurt by sources that harm in creative. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        // Unlike the game, difficulty does not scale the damage here.
        return super.func_70097_a(source, amount);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    /** Sends a message to the action bar (true) or the chat (false). */
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
        (actionBar ? actionBarMessages : chatMessages).add(chatComponent);
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    /** Whether the player may eat now: when hungry, or always when ignoreHunger. */
    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    /** Tells the client about changed capabilities; there is no client connection here. */
    public void func_71016_p() {
    }

    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        // Ignores pos and stack; the game also allows editing when the stack may be placed on or
        // break the target block.
        return field_71075_bZ.field_75099_e;
    }

    /** Players on the same team may not attack each other; a player without a team may always attack. */
    public boolean func_96122_a(EntityPlayer other) {
        // Unlike the game, same-team players may never attack each other here, even with friendly
        // fire on.
        return team == null || !team.equals(other.team);
    }

    /**
     * Attacks the target with the held item: posts AttackEntityEvent; unless it is cancelled the
     * target takes the player's attack damage, and when it was hurt the held stack's hit runs.
     */
    public void func_71059_n(Entity target) {
        // No cooldown scaling, critical hits, enchantment bonus, knockback or sweep here, unlike
        // the game.
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this))) return;
        ItemStack held = func_184614_ca();
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && !held.func_190926_b() && target instanceof EntityLivingBase) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
        }
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }
}
