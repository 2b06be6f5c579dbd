// Stand-in for the host (Minecraft 1.12.2 / Forge): a donkey.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityDonkey extends EntityCreature {
    public EntityDonkey(World worldIn) {
        super(worldIn);
        this.field_70130_N = 1.3964844F;
        this.field_70131_O = 1.6F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
    }
}
