/*
 * Defines the mod's custom status effects as static Potion instances, wraps each one in two
 * PotionType variants that carry that effect for 500 and 600 ticks, and registers them with Forge.
 * Everything is built during static initialization, which runs top to bottom, so every Potion
 * field exists before the PotionType fields that reference it are created. registerPotions is the
 * single entry point. It hands each effect and its pair of types to registerPotion, which puts the
 * effect into ForgeRegistries.POTIONS and both types into ForgeRegistries.POTION_TYPES. Nothing
 * reaches a registry until registerPotions is called.
 */
package com.torvalix.funky.init;

import com.torvalix.funky.potion.CustomPotion;
import com.torvalix.funky.potion.CustomPotionFizzyLifting;
import com.torvalix.funky.potion.CustomPotionGravity;
import com.torvalix.funky.potion.CustomPotionGrowth;
import com.torvalix.funky.potion.CustomPotionHastur;
import com.torvalix.funky.potion.CustomPotionMagnetism;
import com.torvalix.funky.potion.CustomPotionPacify;
import com.torvalix.funky.potion.CustomPotionShrink;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * All members are static, so the class is never instantiated; it only holds the objects and the
 * call that registers them.
 */
public class PotionInit
{
    //Custom Effects
    public static final Potion Color_Shift1 = new CustomPotion("color_shift1", false, 0x8c13ad, 1, 2);
    /**
     * Color_Shift1 through Color_Shift5 pass identical constructor arguments, including the colour
     * 0x8c13ad and the trailing 1, 2, and differ only in the name string.
     */
    public static final Potion Color_Shift2 = new CustomPotion("color_shift2", false, 0x8c13ad, 1, 2);
    public static final Potion Color_Shift3 = new CustomPotion("color_shift3", false, 0x8c13ad, 1, 2);
    public static final Potion Color_Shift4 = new CustomPotion("color_shift4", false, 0x8c13ad, 1, 2);
    public static final Potion Color_Shift5 = new CustomPotion("color_shift5", false, 0x8c13ad, 1, 2);
    /**
     * Most effects are plain CustomPotion instances; only the fields built from
     * CustomPotionPacify, CustomPotionHastur, CustomPotionMagnetism, CustomPotionGrowth,
     * CustomPotionShrink, CustomPotionFizzyLifting and CustomPotionGravity use a subclass.
     */
    public static final Potion Anti_Coralium = new CustomPotion("anti_coralium", false, 0x55ff55, 0, 0);
    public static final Potion Anti_Dreadium = new CustomPotion("anti_dreadium", false, 0xdc6673, 1, 0);
    public static final Potion Materialization = new CustomPotion("materialization", false, 0x0d8fd3, 2, 0);
    public static final Potion Pacify = new CustomPotionPacify("pacify", false, 0x8c13ad, 6, 0);
    /**
     * The name string here is "feather" rather than the field name, and the two PotionTypes built
     * from this effect below use the same "feather" base name.
     */
    public static final Potion Feather_Fall = new CustomPotion("feather", false, 0x8c13ad, 7, 0);
    public static final Potion Sky_Walk = new CustomPotion("sky_walk", false, 0xf4fe56, 8, 0);
    public static final Potion Anti_Poison = new CustomPotion("anti_poison", false, 0xf873ef, 1, 2);
    /**
     * Time_Stop and Water_Walk pass 0 as the colour argument, where every other effect passes a
     * hex colour value.
     */
    public static final Potion Time_Stop = new CustomPotion("time_stop", false, 0, 1, 2);
    public static final Potion Water_Walk = new CustomPotion("water_walk", false, 0, 1, 2);
    /**
     * Judgement is constructed from CustomPotionHastur, so its behaviour comes from that subclass
     * rather than from a class matching the field name.
     */
    public static final Potion Judgement = new CustomPotionHastur("judgement", false, 0xf4fe56, 1, 2);
    public static final Potion Magnetism = new CustomPotionMagnetism("magnetism", false, 0xf4fe56, 1, 2);
    public static final Potion HealBlock = new CustomPotion("healblock", false, 0xf4fe56, 1, 2);
    public static final Potion Growth = new CustomPotionGrowth("growth", false, 0xf4fe56, 1, 2);
    public static final Potion Shrink = new CustomPotionShrink("shrink", false, 0xf4fe56, 1, 2);
    public static final Potion FizzyLifting = new CustomPotionFizzyLifting("fizzylifting", false, 0xf4fe56, 1, 2);
    public static final Potion Gravity = new CustomPotionGravity("gravity", false, 0xf4fe56, 1, 2);
    /**
     * FOVZoom passes the same colour and trailing arguments as Materialization (0x0d8fd3, 2, 0)
     * and differs only in the name "zoom".
     */
    public static final Potion FOVZoom = new CustomPotion("zoom", false, 0x0d8fd3, 2, 0);
    /**
     * Unlike every other effect, this one is passed through func_111184_a with
     * SharedMonsterAttributes.field_111263_d, a fixed UUID string, -0.15F and 1, and the field
     * stores that call's Potion result. The UUID is a literal, so it stays the same on every
     * launch.
     */
    public static final Potion TrueSlowness = new CustomPotion("slowness_true", false, 0x0d8fd3, 8, 0).func_111184_a(SharedMonsterAttributes.field_111263_d, "2da2fa36-cbe5-4211-8316-51e4d687ef2d", -0.15F, 1);
    public static final Potion Anti_Vampire = new CustomPotion("anti_vampire", false, 0xf4fe56, 1, 2);
    public static final Potion Kars_Wrath = new CustomPotion("kars_wrath", false, 0xf4fe56, 1, 2);

    //Effect/Time
    public static final PotionType ColorShift1_Effect = new PotionType("color_shift1", new PotionEffect[] {new PotionEffect(Color_Shift1, 500)}).setRegistryName("colorshift1_name");
    /**
     * The _Time variant lasts 600 ticks, which is 30 seconds and 100 ticks longer than the _Effect
     * variant.
     */
    public static final PotionType ColorShift1_Time = new PotionType("color_shift1", new PotionEffect[] {new PotionEffect(Color_Shift1, 600)}).setRegistryName("colorshift1_time");

    /**
     * Colour-shift pairs two through five repeat the first pair's pattern, each pointing at its
     * own Color_ShiftN effect.
     */
    public static final PotionType ColorShift2_Effect = new PotionType("color_shift2", new PotionEffect[] {new PotionEffect(Color_Shift2, 500)}).setRegistryName("colorshift2_name");
    public static final PotionType ColorShift2_Time = new PotionType("color_shift2", new PotionEffect[] {new PotionEffect(Color_Shift2, 600)}).setRegistryName("colorshift2_time");

    public static final PotionType ColorShift3_Effect = new PotionType("color_shift3", new PotionEffect[] {new PotionEffect(Color_Shift3, 500)}).setRegistryName("colorshift3_name");
    public static final PotionType ColorShift3_Time = new PotionType("color_shift3", new PotionEffect[] {new PotionEffect(Color_Shift3, 600)}).setRegistryName("colorshift3_time");

    public static final PotionType ColorShift4_Effect = new PotionType("color_shift4", new PotionEffect[] {new PotionEffect(Color_Shift4, 500)}).setRegistryName("colorshift4_name");
    public static final PotionType ColorShift4_Time = new PotionType("color_shift4", new PotionEffect[] {new PotionEffect(Color_Shift4, 600)}).setRegistryName("colorshift4_time");

    public static final PotionType ColorShift5_Effect = new PotionType("color_shift5", new PotionEffect[] {new PotionEffect(Color_Shift5, 500)}).setRegistryName("colorshift5_name");
    public static final PotionType ColorShift5_Time = new PotionType("color_shift5", new PotionEffect[] {new PotionEffect(Color_Shift5, 600)}).setRegistryName("colorshift5_time");

    /**
     * Every PotionEffect here references a Potion field declared above. Moving one of these lines
     * above the Potion it uses would hand the constructor a field that is not yet initialized and
     * is still null.
     */
    public static final PotionType Materialization_Effect = new PotionType("materialization",  new PotionEffect[] {new PotionEffect(Materialization, 500)}).setRegistryName("materialization_name");
    public static final PotionType Materialization_Time = new PotionType("materialization",  new PotionEffect[] {new PotionEffect(Materialization, 600)}).setRegistryName("materialization_time");

    public static final PotionType Anti_Coralium_Effect = new PotionType("anti_coralium",  new PotionEffect[] {new PotionEffect(Anti_Coralium, 500)}).setRegistryName("anti_coralium_name");
    public static final PotionType Anti_Coralium_Time = new PotionType("anti_coralium",  new PotionEffect[] {new PotionEffect(Anti_Coralium, 600)}).setRegistryName("anti_coralium_time");

    public static final PotionType Anti_Dreadium_Effect = new PotionType("anti_dreadium",  new PotionEffect[] {new PotionEffect(Anti_Dreadium, 500)}).setRegistryName("anti_dreadium_name");
    public static final PotionType Anti_Dreadium_Time = new PotionType("anti_dreadium",  new PotionEffect[] {new PotionEffect(Anti_Dreadium, 600)}).setRegistryName("anti_dreadium_time");

    public static final PotionType Pacify_Effect = new PotionType("pacify",  new PotionEffect[] {new PotionEffect(Pacify, 500)}).setRegistryName("pacify_name");
    public static final PotionType Pacify_Time = new PotionType("pacify",  new PotionEffect[] {new PotionEffect(Pacify, 600)}).setRegistryName("pacify_time");

    public static final PotionType Judgement_Effect = new PotionType("judgement",  new PotionEffect[] {new PotionEffect(Judgement, 500)}).setRegistryName("judgement_name");
    public static final PotionType Judgement_Time = new PotionType("judgement",  new PotionEffect[] {new PotionEffect(Judgement, 600)}).setRegistryName("judgement_time");

    /**
     * The registry names for this pair are written with capitals ("Feather_Fall_name"), unlike the
     * lower-case names used by every other pair.
     */
    public static final PotionType Feather_Fall_Effect = new PotionType("feather",  new PotionEffect[] {new PotionEffect(Feather_Fall, 500)}).setRegistryName("Feather_Fall_name");
    public static final PotionType Feather_Fall_Time = new PotionType("feather",  new PotionEffect[] {new PotionEffect(Feather_Fall, 600)}).setRegistryName("Feather_Fall_time");

    public static final PotionType Anti_Poison_Effect = new PotionType("anti_poison",  new PotionEffect[] {new PotionEffect(Anti_Poison, 500)}).setRegistryName("anti_poison_name");
    public static final PotionType Anti_Poison_Time = new PotionType("anti_poison",  new PotionEffect[] {new PotionEffect(Anti_Poison, 600)}).setRegistryName("anti_poison_time");

    public static final PotionType Water_Walk_Effect = new PotionType("water_walk",  new PotionEffect[] {new PotionEffect(Water_Walk, 500)}).setRegistryName("water_walk_name");
    public static final PotionType Water_Walk_Time = new PotionType("water_walk",  new PotionEffect[] {new PotionEffect(Water_Walk, 600)}).setRegistryName("water_walk_time");

    public static final PotionType Time_Stop_Effect = new PotionType("time_stop",  new PotionEffect[] {new PotionEffect(Time_Stop, 500)}).setRegistryName("time_stop_name");
    public static final PotionType Time_Stop_Time = new PotionType("time_stop",  new PotionEffect[] {new PotionEffect(Time_Stop, 600)}).setRegistryName("time_stop_time");

    public static final PotionType Sky_Walk_Effect = new PotionType("sky_walk",  new PotionEffect[] {new PotionEffect(Sky_Walk, 500)}).setRegistryName("sky_walk_name");
    /**
     * This registry name ends in "_Time" with a capital T, so the two Sky_Walk names differ in
     * case as well as in suffix.
     */
    public static final PotionType Sky_Walk_Time = new PotionType("sky_walk",  new PotionEffect[] {new PotionEffect(Sky_Walk, 600)}).setRegistryName("sky_walk_Time");

    public static final PotionType Magnetism_Effect = new PotionType("magnetism",  new PotionEffect[] {new PotionEffect(Magnetism, 500)}).setRegistryName("magnetism_name");
    public static final PotionType Magnetism_Time = new PotionType("magnetism",  new PotionEffect[] {new PotionEffect(Magnetism, 600)}).setRegistryName("magnetism_time");

    public static final PotionType HealBlock_Effect = new PotionType("healblock",  new PotionEffect[] {new PotionEffect(HealBlock, 500)}).setRegistryName("healblock_name");
    public static final PotionType HealBlock_Time = new PotionType("healblock",  new PotionEffect[] {new PotionEffect(HealBlock, 600)}).setRegistryName("healblock_time");

    public static final PotionType Growth_Effect = new PotionType("growth",  new PotionEffect[] {new PotionEffect(Growth, 500)}).setRegistryName("growth_name");
    public static final PotionType Growth_Time = new PotionType("growth",  new PotionEffect[] {new PotionEffect(Growth, 600)}).setRegistryName("growth_time");

    public static final PotionType Shrink_Effect = new PotionType("shrink",  new PotionEffect[] {new PotionEffect(Shrink, 500)}).setRegistryName("shrink_name");
    public static final PotionType Shrink_Time = new PotionType("shrink",  new PotionEffect[] {new PotionEffect(Shrink, 600)}).setRegistryName("shrink_time");

    public static final PotionType FizzyLifting_Effect = new PotionType("fizzylifting",  new PotionEffect[] {new PotionEffect(FizzyLifting, 500)}).setRegistryName("fizzylifting_name");
    public static final PotionType FizzyLifting_Time = new PotionType("fizzylifting",  new PotionEffect[] {new PotionEffect(FizzyLifting, 600)}).setRegistryName("fizzylifting_time");

    public static final PotionType Gravity_Effect = new PotionType("gravity",  new PotionEffect[] {new PotionEffect(Gravity, 500)}).setRegistryName("gravity_name");
    public static final PotionType Gravity_Time = new PotionType("gravity",  new PotionEffect[] {new PotionEffect(Gravity, 600)}).setRegistryName("gravity_time");

    public static final PotionType FOVZoom_Effect = new PotionType("zoom",  new PotionEffect[] {new PotionEffect(FOVZoom, 500)}).setRegistryName("fovzoom_name");
    public static final PotionType FOVZoom_Time = new PotionType("zoom",  new PotionEffect[] {new PotionEffect(FOVZoom, 600)}).setRegistryName("fovzoom_time");

    /**
     * These wrap the TrueSlowness field, so both variants carry the potion returned by the chained
     * call at its declaration.
     */
    public static final PotionType TrueSlowness_Effect = new PotionType("slowness_true",  new PotionEffect[] {new PotionEffect(TrueSlowness, 500)}).setRegistryName("slowness_true_name");
    public static final PotionType TrueSlowness_Time = new PotionType("slowness_true",  new PotionEffect[] {new PotionEffect(TrueSlowness, 600)}).setRegistryName("slowness_true_time");

    public static final PotionType Anti_Vampire_Effect = new PotionType("anti_vampire",  new PotionEffect[] {new PotionEffect(Anti_Vampire, 500)}).setRegistryName("anti_vampire_name");
    public static final PotionType Anti_Vampire_Time = new PotionType("anti_vampire",  new PotionEffect[] {new PotionEffect(Anti_Vampire, 600)}).setRegistryName("anti_vampire_time");

    /**
     * Kars_Wrath is the last pair declared. A new effect needs a Potion field, an _Effect/_Time
     * pair and a registerPotions line, or it never reaches the registries.
     */
    public static final PotionType Kars_Wrath_Effect = new PotionType("kars_wrath",  new PotionEffect[] {new PotionEffect(Kars_Wrath, 500)}).setRegistryName("kars_wrath_name");
    public static final PotionType Kars_Wrath_Time = new PotionType("kars_wrath",  new PotionEffect[] {new PotionEffect(Kars_Wrath, 600)}).setRegistryName("kars_wrath_time");


    //Register All Effects
    public static void registerPotions()
    {
        // Each of the 25 Potion fields above appears here exactly once, each alongside its own
        // pair, so one call to registerPotions registers 25 effects and 50 types. The calls do not
        // follow declaration order: Materialization comes first and the colour shifts sit in the
        // middle.
        registerPotion(Materialization, Materialization_Effect, Materialization_Time);
        registerPotion(Anti_Coralium, Anti_Coralium_Effect, Anti_Coralium_Time);
        registerPotion(Anti_Dreadium, Anti_Dreadium_Effect, Anti_Dreadium_Time);
        registerPotion(Pacify, Pacify_Effect, Pacify_Time);
        registerPotion(Judgement, Judgement_Effect, Judgement_Time);
        registerPotion(Feather_Fall, Feather_Fall_Effect, Feather_Fall_Time);
        registerPotion(Anti_Poison, Anti_Poison_Effect, Anti_Poison_Time);
        registerPotion(Water_Walk, Water_Walk_Effect, Water_Walk_Time);
        registerPotion(Time_Stop, Time_Stop_Effect, Time_Stop_Time);
        registerPotion(Sky_Walk, Sky_Walk_Effect, Sky_Walk_Time);
        registerPotion(Magnetism, Magnetism_Effect, Magnetism_Time);
        registerPotion(HealBlock, HealBlock_Effect, HealBlock_Time);
        registerPotion(Growth, Growth_Effect, Growth_Time);
        registerPotion(Shrink, Shrink_Effect, Shrink_Time);
        // The five colour-shift effects are registered one after another, each with its own
        // 500/600 pair.
        registerPotion(Color_Shift1, ColorShift1_Effect, ColorShift1_Time);
        registerPotion(Color_Shift2, ColorShift2_Effect, ColorShift2_Time);
        registerPotion(Color_Shift3, ColorShift3_Effect, ColorShift3_Time);
        registerPotion(Color_Shift4, ColorShift4_Effect, ColorShift4_Time);
        registerPotion(Color_Shift5, ColorShift5_Effect, ColorShift5_Time);
        registerPotion(FizzyLifting, FizzyLifting_Effect, FizzyLifting_Time);
        registerPotion(Gravity, Gravity_Effect, Gravity_Time);
        registerPotion(FOVZoom, FOVZoom_Effect, FOVZoom_Time);
        registerPotion(Anti_Vampire, Anti_Vampire_Effect, Anti_Vampire_Time);
        registerPotion(Kars_Wrath, Kars_Wrath_Effect, Kars_Wrath_Time);
        // TrueSlowness is registered last, even though its field is declared before Anti_Vampire
        // and Kars_Wrath.
        registerPotion(TrueSlowness, TrueSlowness_Effect, TrueSlowness_Time);
    }

    //Potion Registering Method
    private static void registerPotion(Potion effect, PotionType effectType, PotionType timeType) {
        // Within each call the effect enters POTIONS before either of its types enters
        // POTION_TYPES. The method does no checks, so passing an object that is already registered
        // goes straight to the Forge registry.
        ForgeRegistries.POTIONS.register(effect);
        // The _Time type is registered first and the _Effect type second.
        ForgeRegistries.POTION_TYPES.register(timeType);
        ForgeRegistries.POTION_TYPES.register(effectType);
    }
}
