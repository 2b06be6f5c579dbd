// Stand-in for the host (Minecraft 1.12.2 / Forge): what a player may do (creative mode, flying, taking damage, editing the world).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** Takes no damage (set in creative mode). */
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
