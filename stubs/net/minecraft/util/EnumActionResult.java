// Stand-in for the host (Minecraft 1.12.2 / Forge): the outcome of using an item or block.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
