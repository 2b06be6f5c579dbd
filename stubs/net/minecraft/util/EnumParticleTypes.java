// Stand-in for the host (Minecraft 1.12.2 / Forge): particle kinds (particles are not drawn here).
package net.minecraft.util;

public enum EnumParticleTypes {
    /**
     * Only a subset of the real kinds.
     */
    EXPLOSION_NORMAL, SMOKE_NORMAL, SPELL, SPELL_INSTANT, SPELL_MOB, SPELL_WITCH, DRIP_LAVA, VILLAGER_ANGRY, VILLAGER_HAPPY,
    CRIT, CRIT_MAGIC, FIREWORKS_SPARK, FLAME, LAVA, HEART, CLOUD, REDSTONE, PORTAL, ENCHANTMENT_TABLE, END_ROD, DRAGON_BREATH, WATER_SPLASH
}
