// Stand-in for the host (Minecraft 1.12.2 / Forge): the render layer a block is drawn in (nothing is drawn here).
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
