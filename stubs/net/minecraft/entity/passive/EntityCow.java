// Stand-in for the host (Minecraft 1.12.2 / Forge): a cow.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityCow extends EntityCreature {
    public EntityCow(World worldIn) {
        super(worldIn);
        this.field_70130_N = 0.9F;
        this.field_70131_O = 1.4F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The game's cow also sets speed 0.2; not here.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }
}
