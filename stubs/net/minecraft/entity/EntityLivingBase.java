// Stand-in for the host (Minecraft 1.12.2 / Forge): a living entity: health, attributes, potion effects, equipment, damage and death.
// Its tick (func_70071_h_) posts LivingUpdateEvent, ticks the potion effects, applies the
// attribute modifiers of changed equipment and finishes item use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EntityLivingBase extends Entity {
    /** How fast the entity swims (Forge). */
    public static final IAttribute SWIM_SPEED = new RangedAttribute(null, "forge.swimSpeed", 1.0D, 0.0D, 1024.0D);

    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private final Map<EntityEquipmentSlot, ItemStack> appliedEquipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);
    private float health;
    protected float field_110153_bc;
    public boolean field_70729_aU;
    public float field_191988_bg;
    private EntityLivingBase revengeTarget;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    /** Gives the entity its attributes: max health, knockback resistance, movement speed, armour, armour toughness, swim speed. */
    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
        func_110140_aT().func_111150_b(SWIM_SPEED);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new AbstractAttributeMap();
        return attributeMap;
    }

    /** The entity's instance of this attribute, or null when it does not have it. */
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    /** Sets health, kept between 0 and the maximum. */
    public void func_70606_j(float healthIn) {
        this.health = Math.max(0.0F, Math.min(healthIn, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** Adds health to a living (health above 0) entity. */
    public void func_70691_i(float amount) {
        // No LivingHealEvent is posted here, unlike Forge.
        if (health > 0.0F) func_70606_j(health + amount);
    }

    public java.util.Random func_70681_au() {
        return field_70146_Z;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    public void func_70604_c(EntityLivingBase target) {
        this.revengeTarget = target;
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (field_70172_ad > 0) --field_70172_ad;
        updateEquipment();
        updateActiveHand();
        func_70679_bo();
    }

    /** Takes off the modifiers of equipment that changed and puts on those of the new equipment. */
    private void updateEquipment() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack previous = appliedEquipment.containsKey(slot) ? appliedEquipment.get(slot) : ItemStack.field_190927_a;
            ItemStack current = func_184582_a(slot);
            if (current.func_190926_b()) current = ItemStack.field_190927_a;
            // This stub compares stacks by identity; the game compares their contents against a
            // kept copy and posts LivingEquipmentChangeEvent.
            if (previous == current) continue;
            if (!previous.func_190926_b()) func_110140_aT().func_111148_a(previous.func_77973_b().getAttributeModifiers(slot, previous));
            if (!current.func_190926_b()) func_110140_aT().func_111147_b(current.func_77973_b().getAttributeModifiers(slot, current));
            appliedEquipment.put(slot, current);
        }
    }

    /** Counts down an item being used; when done, the held stack becomes the item's result. */
    private void updateActiveHand() {
        if (field_184627_bm.func_190926_b()) return;
        if (func_184586_b(activeHand) != field_184627_bm) {
            field_184627_bm = ItemStack.field_190927_a;
            return;
        }
        // No LivingEntityUseItemEvent Tick or Finish is posted here, unlike Forge.
        if (--field_184628_bn <= 0) {
            ItemStack used = field_184627_bm;
            field_184627_bm = ItemStack.field_190927_a;
            func_184611_a(activeHand, used.func_77973_b().func_77654_b(used, field_70170_p, this));
        }
    }

    /** Starts using the item in this hand for as long as the item says. */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) {
            this.field_184627_bm = stack;
            // No Start event is posted here, so no handler can change or cancel the duration,
            // unlike Forge.
            this.field_184628_bn = stack.func_77973_b().func_77626_a(stack);
            this.activeHand = hand;
        }
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    /** Ticks every effect; effects that run out are removed on the server. */
    protected void func_70679_bo() {
        for (Potion potion : new ArrayList<Potion>(activePotionsMap.keySet())) {
            PotionEffect effect = activePotionsMap.get(potion);
            if (effect != null && !effect.func_76455_a(this) && !field_70170_p.field_72995_K) {
                activePotionsMap.remove(potion);
                func_70688_c(effect);
            }
        }
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion);
    }

    /** Adds the effect, or merges it into the active one of the same potion; the potion's attribute modifiers follow. */
    public void func_70690_d(PotionEffect effect) {
        // This stub does not check isPotionApplicable; the game refuses Regeneration and Poison on
        // undead.
        PotionEffect active = activePotionsMap.get(effect.func_188419_a());
        if (active == null) {
            activePotionsMap.put(effect.func_188419_a(), effect);
            if (!field_70170_p.field_72995_K) effect.func_188419_a().func_111185_a(this, func_110140_aT(), effect.func_76458_c());
        } else if (active.func_76452_a(effect) && !field_70170_p.field_72995_K) {
            active.func_188419_a().func_111187_a(this, func_110140_aT(), active.func_76458_c());
            active.func_188419_a().func_111185_a(this, func_110140_aT(), active.func_76458_c());
        }
    }

    /** Removes the potion's effect and the attribute modifiers it gave. */
    public void func_184596_c(Potion potion) {
        PotionEffect removed = activePotionsMap.remove(potion);
        if (removed != null) func_70688_c(removed);
    }

    protected void func_70688_c(PotionEffect effect) {
        if (!field_70170_p.field_72995_K) effect.func_188419_a().func_111187_a(this, func_110140_aT(), effect.func_76458_c());
    }

    /**
     * Damage (server side only). Within 10 ticks of an earlier hit only the part above that hit's
     * amount counts. Returns false when no damage could be dealt.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No LivingAttackEvent is posted first here, unlike Forge.
        if (field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (field_70172_ad > 10) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
        } else {
            field_110153_bc = amount;
            field_70172_ad = 20;
            func_70665_d(source, amount);
        }
        if (source.func_76346_g() instanceof EntityLivingBase) func_70604_c((EntityLivingBase) source.func_76346_g());
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    /** Posts LivingHurtEvent; unless cancelled, the (possibly changed) amount comes off health. */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0.0F) return;
        // Armour, Resistance, absorption and LivingDamageEvent do not apply here, unlike the game.
        func_70606_j(health - event.getAmount());
    }

    /** Posts LivingDeathEvent; unless cancelled the entity is dead. */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        field_70729_aU = true;
    }

    /** Landing after a fall: damage (FALL) for the blocks beyond 3, fewer with jump boost. */
    public void func_180430_e(float distance, float damageMultiplier) {
        PotionEffect jump = func_70660_b(MobEffects.field_76430_j);
        float reduce = jump == null ? 0.0F : (float) (jump.func_76458_c() + 1);
        // LivingFallEvent is not posted here, unlike Forge, where a handler can cancel or change
        // the fall.
        int damage = (int) Math.ceil((distance - 3.0F - reduce) * damageMultiplier);
        field_70143_R = 0.0F;
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, (float) damage);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory.set(slot.func_188454_b(), stack);
        else armorArray.set(slot.func_188454_b(), stack);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    public ItemStack func_184592_cb() {
        return func_184586_b(EnumHand.OFF_HAND);
    }
}
