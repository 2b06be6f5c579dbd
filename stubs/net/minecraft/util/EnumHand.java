// Stand-in for the host (Minecraft 1.12.2 / Forge): the two hands of a living entity.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
