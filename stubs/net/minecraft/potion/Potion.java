// Stand-in for the host (Minecraft 1.12.2 / Forge): a status effect kind: its flags, its attribute modifiers and its per-tick work.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private final Map<IAttribute, AttributeModifier> attributeModifierMap = new LinkedHashMap<IAttribute, AttributeModifier>();
    private final boolean isBadEffect;
    private String name = "";
    private int statusIconIndex = -1;

    public Potion(boolean isBadEffectIn, int liquidColorIn) {
        // The liquid colour is ignored in this stub, unlike the real Potion, which stores it and
        // returns it as the effect's colour.
        this.isBadEffect = isBadEffectIn;
    }

    /**
     * The effect's work, run on ticks when func_76397_a says so: regeneration heals, poison hurts
     * down to 1 health, instant damage hurts. Other effects do nothing here.
     */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        // Only regeneration, poison and instant damage act in this stub. In the real class,
        // wither, hunger, saturation and instant health also act, and instant damage heals undead
        // entities instead of hurting them.
        if (this == MobEffects.field_76428_l) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (this == MobEffects.field_76436_u) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == MobEffects.field_76433_i) {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    /** Whether func_76394_a runs on a tick with this much duration left. */
    public boolean func_76397_a(int duration, int amplifier) {
        // In the real class, wither is also ready every 40 >> amplifier ticks and hunger on every
        // tick, while in this stub both are never ready.
        if (this == MobEffects.field_76428_l) {
            int k = 50 >> amplifier;
            return k <= 0 || duration % k == 0;
        } else if (this == MobEffects.field_76436_u) {
            int k = 25 >> amplifier;
            return k <= 0 || duration % k == 0;
        } else if (this == MobEffects.field_76433_i) {
            return duration >= 1;
        }
        return false;
    }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    public Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76400_d() {
        return statusIconIndex >= 0;
    }

    /** Adds an attribute modifier that the effect applies while active (scaled by amplifier + 1). */
    public Potion func_111184_a(IAttribute attribute, String uniqueId, double amount, int operation) {
        attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uniqueId), this.func_76393_a(), amount, operation));
        return this;
    }

    public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap attributeMap, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            IAttributeInstance instance = attributeMap.func_111151_a(e.getKey());
            if (instance != null) instance.func_111124_b(e.getValue());
        }
    }

    public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap attributeMap, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
            IAttributeInstance instance = attributeMap.func_111151_a(e.getKey());
            if (instance != null) {
                AttributeModifier m = e.getValue();
                instance.func_111124_b(m);
                instance.func_111121_a(new AttributeModifier(m.func_111167_a(), this.func_76393_a() + " " + amplifier, this.func_111183_a(amplifier, m), m.func_111169_c()));
            }
        }
    }

    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        return modifier.func_111164_d() * (double) (amplifier + 1);
    }

    @Override
    public String toString() {
        return "Potion{" + (getRegistryName() != null ? getRegistryName() : name) + "}";
    }
}
