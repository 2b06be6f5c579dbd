// Stand-in for the host (Minecraft 1.12.2 / Forge): a mob: a living entity that can have an attack target.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    private EntityLivingBase attackTarget;

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Follow range stays at 32 here; the game sets 16.
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }
}
