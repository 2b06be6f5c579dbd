// Stand-in for the host (Minecraft 1.12.2 / Forge): the pose shown while an item is being used.
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
