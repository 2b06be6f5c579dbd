/*
 * Defines a potion effect that, while active, keeps re-adding PotionRecoil and two MobEffects
 * entries to its holder. About one call in 145, it also scatters 128 firework spark particles
 * around the holder and plays a sound at its position. func_76394_a feeds each particle to
 * spawnParticle, which only emits it on a WorldServer. onUserHurt hits a non-null attacker with a
 * damage source built from the user.
 */
package com.torvalix.funky.potion;

import com.tmtravlr.potioncore.potion.PotionRecoil;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class CustomPotionCQCBurst extends Potion {
    /**
     * Both names come straight from name with no separator: "cqc" gives "effectcqc" and the
     * registry name "torvalix:cqc".
     */
    public CustomPotionCQCBurst(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
        super(isBadEffectIn, colour);

        this.func_76390_b("effect" + name); // Unlocalized name

        this.func_76399_b(iconIndexX, iconIndexY);

        this.setRegistryName(new ResourceLocation("torvalix:" + name));
    }


    /**
     * Binds the mod's shared effect icon sheet before returning true.
     */
    public boolean func_76400_d() {
        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(new ResourceLocation("torvalix:textures/gui/potioneffects.png"));
        return true; // return true if you have set custom potion icon
    }

    public boolean func_76397_a(int duration, int amplifier) {
        return true; // perform effect every tick
    }

    /**
     * Applies recoil, speed and resistance each tick and occasionally bursts
     * firework particles with a sound around the entity.
     *
     * @param entityLivingBase The entity that possesses the potion.
     * @param amplifier        The level of the potion effect.
     */
    @Override
    public void func_76394_a(EntityLivingBase entityLivingBase, int amplifier) {
        // Runs when field_72995_K of the entity's field_70170_p is false, or for any player
        // whatever that flag is.
        if (!entityLivingBase.field_70170_p.field_72995_K || entityLivingBase instanceof EntityPlayer) {
            // Each added effect has duration 20 and the two false flags. Amplifiers are 0, 0 and
            // 1, so the last is one level higher.
            entityLivingBase.func_70690_d(new PotionEffect(com.tmtravlr.potioncore.potion.PotionRecoil.INSTANCE, 20, 0, false, false));
            entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20, 0, false, false));
            entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 20, 1, false, false));

            // nextInt(145) returns 0 to 144, so the burst fires with odds of 1 in 145 per call.
            if (entityLivingBase.field_70170_p.field_73012_v.nextInt(145) == 0) {
                double startX = entityLivingBase.field_70165_t;
                double startY = entityLivingBase.field_70163_u;
                double startZ = entityLivingBase.field_70161_v;

                int maxParticles = 128;

                for (int i = 0; i < maxParticles; ++i) {
                    // scale runs from 0 at i = 0 to 1 at i = 127.
                    double scale = i / (maxParticles - 1.0d);
                    // motion falls in [-0.25, 0.25): for example nextFloat 0.9 gives (0.4) * 0.5 =
                    // 0.2.
                    double motion = (entityLivingBase.func_70681_au().nextFloat() - 0.5f) * 0.5f;
                    // The random term spreads x by up to field_70130_N either side, and z
                    // likewise.
                    double posX = startX + (entityLivingBase.field_70165_t - startX) * scale
                            + (entityLivingBase.func_70681_au().nextDouble() - 0.5d) * entityLivingBase.field_70130_N * 2.0d;
                    // Height is offset upward by between 0 and field_70131_O, never below the
                    // start.
                    double posY = startY + (entityLivingBase.field_70163_u - startY) * scale
                            + entityLivingBase.func_70681_au().nextDouble() * entityLivingBase.field_70131_O;
                    double posZ = startZ + (entityLivingBase.field_70161_v - startZ) * scale
                            + (entityLivingBase.func_70681_au().nextDouble() - 0.5d) * entityLivingBase.field_70130_N * 2.0d;

                    spawnParticle(entityLivingBase.field_70170_p,
                            EnumParticleTypes.FIREWORKS_SPARK,
                            posX,
                            posY,
                            posZ,
                            motion);
                }

                // The player argument is the entity only when it is a player, otherwise null.
                entityLivingBase.field_70170_p.func_184148_a(
                        entityLivingBase instanceof EntityPlayer ? (EntityPlayer) entityLivingBase : null,
                        startX,
                        startY,
                        startZ,
                        SoundEvents.field_191263_gW,
                        SoundCategory.PLAYERS,
                        1.0F,
                        1.5F);
            }
        }
    }

    private static void spawnParticle(World world, EnumParticleTypes type, double x, double y, double z, double motion) {
        // On any other World type the particle is dropped.
        if (world instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) world;
            // Emits one particle with zero offsets and passes motion as the final argument.
            worldServer.func_180505_a(type, false, x, y, z, 1, 0.0d, 0.0d, 0.0d, motion);
        }
    }

    public void onUserHurt(EntityLivingBase user, Entity attacker) {
        // A null attacker is ignored, so nothing is damaged.
        if (attacker != null) {
            attacker.func_70097_a(DamageSource.func_92087_a(user), 10f);
        }
    }
}
