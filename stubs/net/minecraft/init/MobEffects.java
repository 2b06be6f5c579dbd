// Stand-in for the host (Minecraft 1.12.2 / Forge): the vanilla status effects the mod uses, with their flags and attribute modifiers.
package net.minecraft.init;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76424_c = register("speed", new Potion(false, 8171462).func_76390_b("effect.moveSpeed")
        .func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, 2));
    public static final Potion field_76421_d = register("slowness", new Potion(true, 5926017).func_76390_b("effect.moveSlowdown")
        .func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, 2));
    public static final Potion field_76422_e = register("haste", new Potion(false, 14270531).func_76390_b("effect.digSpeed")
        .func_111184_a(SharedMonsterAttributes.field_188790_f, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1D, 2));
    public static final Potion field_76419_f = register("mining_fatigue", new Potion(true, 4866583).func_76390_b("effect.digSlowDown")
        .func_111184_a(SharedMonsterAttributes.field_188790_f, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1D, 2));
    public static final Potion field_76420_g = register("strength", new Potion(false, 9643043).func_76390_b("effect.damageBoost")
        .func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 0));
    /**
     * A plain Potion here; the game makes instant damage a PotionInstant, an effect that acts at
     * once rather than over a duration.
     */
    public static final Potion field_76433_i = register("instant_damage", new Potion(true, 4393481).func_76390_b("effect.harm"));
    public static final Potion field_76430_j = register("jump_boost", new Potion(false, 2293580).func_76390_b("effect.jump"));
    public static final Potion field_76431_k = register("nausea", new Potion(true, 5578058).func_76390_b("effect.confusion"));
    public static final Potion field_76428_l = register("regeneration", new Potion(false, 13458603).func_76390_b("effect.regeneration"));
    public static final Potion field_76429_m = register("resistance", new Potion(false, 10044730).func_76390_b("effect.resistance"));
    public static final Potion field_76426_n = register("fire_resistance", new Potion(false, 14981690).func_76390_b("effect.fireResistance"));
    public static final Potion field_76427_o = register("water_breathing", new Potion(false, 3035801).func_76390_b("effect.waterBreathing"));
    public static final Potion field_76440_q = register("blindness", new Potion(true, 2039587).func_76390_b("effect.blindness"));
    public static final Potion field_76439_r = register("night_vision", new Potion(false, 2039713).func_76390_b("effect.nightVision"));
    public static final Potion field_76438_s = register("hunger", new Potion(true, 5797459).func_76390_b("effect.hunger"));
    public static final Potion field_76437_t = register("weakness", new Potion(true, 4738376).func_76390_b("effect.weakness")
        .func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, 0));
    public static final Potion field_76436_u = register("poison", new Potion(true, 5149489).func_76390_b("effect.poison"));
    /**
     * The game makes this a PotionHealthBoost, which on removal lowers health to the new maximum;
     * here it is a plain Potion.
     */
    public static final Potion field_180152_w = register("health_boost", new Potion(false, 16284963).func_76390_b("effect.healthBoost")
        .func_111184_a(SharedMonsterAttributes.field_111267_a, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, 0));
    /**
     * The game makes absorption a PotionAbsorption that grants and later clears extra absorption
     * health; here it is a plain Potion.
     */
    public static final Potion field_76444_x = register("absorption", new Potion(false, 2445989).func_76390_b("effect.absorption"));
    public static final Potion field_188423_x = register("glowing", new Potion(false, 9740385).func_76390_b("effect.glowing"));
    public static final Potion field_188424_y = register("levitation", new Potion(true, 13565951).func_76390_b("effect.levitation"));

    private static Potion register(String name, Potion potion) {
        potion.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTIONS.register(potion);
        return potion;
    }
}
