// Stand-in for the host (Minecraft 1.12.2 / Forge): a server-side world; its particles draw nothing.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }

    /** Particles sent to the clients are not drawn here. */
    public void func_180505_a(EnumParticleTypes particleType, boolean longDistance, double xCoord, double yCoord, double zCoord, int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
    }
}
