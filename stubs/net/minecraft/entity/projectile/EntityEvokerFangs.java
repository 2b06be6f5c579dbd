// Stand-in for the host (Minecraft 1.12.2 / Forge): evoker fangs: after their warm-up they bite the living entities on their spot (6 magic damage; not the caster) and vanish.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityEvokerFangs extends Entity {
    private int warmupDelayTicks;
    private final EntityLivingBase caster;

    public EntityEvokerFangs(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn) {
        super(worldIn);
        this.field_70130_N = 0.5F;
        this.field_70131_O = 0.8F;
        this.warmupDelayTicks = warmupDelay;
        this.caster = casterIn;
        this.field_70177_z = yaw * (180F / (float) Math.PI);
        this.func_70107_b(x, y, z);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The game's fangs bite 8 ticks later and linger; these bite and vanish at once.
        if (field_70170_p.field_72995_K || --warmupDelayTicks >= 0) return;
        for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ())) {
            if (e != caster && e.func_110143_aJ() > 0.0F) e.func_70097_a(DamageSource.field_76376_m, 6.0F);
        }
        func_70106_y();
    }
}
