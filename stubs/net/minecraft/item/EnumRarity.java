// Stand-in for the host (Minecraft 1.12.2 / Forge): how rare an item is (colours its name).
package net.minecraft.item;

public enum EnumRarity {
    COMMON, UNCOMMON, RARE, EPIC
}
