// Stand-in for the host (Minecraft 1.12.2 / Forge): the Nether dimension: water vaporises there.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
    public WorldProviderHell() {
        this.field_76575_d = true;
    }
}
