// Stand-in for the host (Minecraft 1.12.2 / Forge): what a block is made of: whether it is a liquid and whether it can be replaced by placing a block.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, true);
    public static final Material field_151578_c = new Material(false, false);
    public static final Material field_151576_e = new Material(false, false);
    public static final Material field_151586_h = new Material(true, true);
    public static final Material field_151587_i = new Material(true, true);
    public static final Material field_151585_k = new Material(false, false);
    public static final Material field_151580_n = new Material(false, false);
    public static final Material field_151588_w = new Material(false, false);

    private final boolean liquid;
    private final boolean replaceable;

    public Material(boolean liquid, boolean replaceable) {
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
