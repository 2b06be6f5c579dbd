// Stand-in for the host (Minecraft 1.12.2 / Forge): an armour stand.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {
    public EntityArmorStand(World worldIn) {
        super(worldIn);
        this.field_70130_N = 0.5F;
        this.field_70131_O = 1.975F;
    }
}
