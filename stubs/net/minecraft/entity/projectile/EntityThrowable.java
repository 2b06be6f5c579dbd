// Stand-in for the host (Minecraft 1.12.2 / Forge): a thrown projectile: each tick it flies along its motion (slowing, falling) and calls
// func_70184_a when its path meets a living entity (other than the thrower early on) or a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.field_70130_N = 0.25F;
        this.field_70131_O = 0.25F;
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    /** Thrown by the entity: starts at its eyes. */
    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
        this.field_70192_c = throwerIn;
    }

    /** Called when the throwable hits something. */
    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3d from = func_174791_d();
        Vec3d to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        RayTraceResult hit = field_70170_p.func_147447_a(from, to, false, true, false);
        AxisAlignedBB path = new AxisAlignedBB(Math.min(from.field_72450_a, to.field_72450_a) - 0.3D, Math.min(from.field_72448_b, to.field_72448_b) - 0.3D,
            Math.min(from.field_72449_c, to.field_72449_c) - 0.3D, Math.max(from.field_72450_a, to.field_72450_a) + 0.3D,
            Math.max(from.field_72448_b, to.field_72448_b) + 0.3D, Math.max(from.field_72449_c, to.field_72449_c) + 0.3D);
        // The game takes the nearest entity whose box the path crosses; this takes the first in
        // the widened box.
        for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, path)) {
            if (e == field_70192_c && field_70173_aa < 5) continue;
            hit = new RayTraceResult(e);
            break;
        }
        if (hit != null) {
            func_70184_a(hit);
            if (field_70128_L) return;
        }
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - 0.03D;
        field_70179_y *= 0.99D;
    }
}
