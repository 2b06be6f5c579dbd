// Stand-in for the host (Minecraft 1.12.2 / Forge): the dimension a world is (the overworld unless a subclass says otherwise).
package net.minecraft.world;

public class WorldProvider {
    protected boolean field_76575_d;

    /** True in dimensions where water cannot exist (the Nether). */
    public boolean func_177495_o() {
        return field_76575_d;
    }
}
