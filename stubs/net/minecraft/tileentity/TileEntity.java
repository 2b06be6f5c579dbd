// Stand-in for the host (Minecraft 1.12.2 / Forge): data attached to one block position.
package net.minecraft.tileentity;

/**
 * Empty, unlike the real class.
 */
public class TileEntity {
}
