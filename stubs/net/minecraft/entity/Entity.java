// Stand-in for the host (Minecraft 1.12.2 / Forge): an entity: world, position, motion, rotation, size, fall distance, fire and flags.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70160_al;
    public float field_70143_R;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public int field_70173_aa;
    public int field_70172_ad;
    protected Random field_70146_Z = new Random();
    private int fire;
    private boolean glowing;
    private boolean sneaking;

    /** Posts EntityEvent.EntityConstructing once the entity exists. */
    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    /** One tick: the entity ages and burns down. */
    public void func_70071_h_() {
        ++field_70173_aa;
        // Burning does no damage here, unlike the game, which hurts a burning entity once a
        // second.
        if (fire > 0) --fire;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    public BlockPos func_180425_c() {
        return new BlockPos(this);
    }

    /** The box the entity fills: its width around the position, its height above. */
    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }

    /** The unit vector the entity looks along (from yaw and pitch). */
    public Vec3d func_70040_Z() {
        float f = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /** The horizontal direction the entity faces (from its yaw). */
    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public EnumFacing func_184172_bi() {
        return func_174811_aO();
    }

    /** Sets the entity on fire for this many seconds (unless it already burns longer). */
    public void func_70015_d(int seconds) {
        // Fire Protection does not shorten the time here, as it does for living entities in the
        // game.
        fire = Math.max(fire, seconds * 20);
    }

    public void func_184195_f(boolean glowingIn) {
        this.glowing = glowingIn;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneakingIn) {
        this.sneaking = sneakingIn;
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_184222_aU() {
        return true;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    /** Plays a sound at the entity. */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, soundIn, func_184176_by(), volume, pitch);
    }

    /** Plain entities take no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }
}
