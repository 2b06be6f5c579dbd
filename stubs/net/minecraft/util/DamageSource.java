// Stand-in for the host (Minecraft 1.12.2 / Forge): a kind of damage, optionally caused by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    /** Falling damage. */
    public static final DamageSource field_76379_h = new DamageSource("fall");
    /** Magic damage. */
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String field_76373_n;
    private boolean canHarmInCreative;
    private Entity trueSource;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    private DamageSource(String damageType, Entity trueSource) {
        this(damageType);
        this.trueSource = trueSource;
    }

    /** Damage from a player's attack. */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource("player", player);
    }

    /** Thorns damage caused by the given entity. */
    public static DamageSource func_92087_a(Entity source) {
        return new DamageSource("thorns", source);
    }

    /** Damage from a thrown entity, caused by its thrower (which may be null). */
    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
        // Ignores the thrown entity, which the real source keeps as its direct source.
        return new DamageSource("thrown", thrower);
    }

    /** The entity ultimately responsible (the attacker or thrower), or null. */
    public Entity func_76346_g() {
        return trueSource;
    }

    /** Whether this damage also hurts players in creative mode. */
    public boolean func_76357_e() {
        return canHarmInCreative;
    }

    @Override
    public String toString() {
        return "DamageSource{" + field_76373_n + "}";
    }
}
