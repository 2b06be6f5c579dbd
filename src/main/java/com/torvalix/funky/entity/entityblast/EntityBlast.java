/*
 * A throwable projectile whose hit handler, when the world's field_72995_K flag is false, calls
 * func_70106_y on itself and then acts on any living entity it struck. It deals damage scaled by a
 * random float, then either changes three properties of a cow or gives any other living target a
 * potion effect.
 */
package com.torvalix.funky.entity.entityblast;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityBlast extends EntityThrowable
{
	public EntityBlast(World worldIn) {
		super(worldIn);
	}

    public EntityBlast(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    public EntityBlast(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    protected void func_70184_a(RayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
        	this.func_70106_y();

            if (result.field_72308_g instanceof EntityLivingBase)
            {
                EntityLivingBase entity = (EntityLivingBase) result.field_72308_g;
                // The damage amount comes from nextFloat, so it lies in [0, 1), for example 0.37.
                entity.func_70097_a(DamageSource.func_76356_a(this, this.field_70192_c), this.field_70146_Z.nextFloat());

                // Cows take this branch and get no potion effect, while every other living target
                // takes the else branch.
                if (entity instanceof EntityCow)
                {
                    entity.func_184195_f(true);
                	entity.func_70015_d(5);
                	entity.field_191988_bg = 4.0F;
                }
                else
                {
                	// The PotionEffect lasts 1200 ticks at amplifier 3.
                	entity.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 1200, 3));
                }
            }
        }
    }
}
