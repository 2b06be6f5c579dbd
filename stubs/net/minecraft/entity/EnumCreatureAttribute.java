// Stand-in for the host (Minecraft 1.12.2 / Forge): the creature kinds some effects depend on. SHADOW is the kind AbyssalCraft adds to the game
// (through Forge's EnumHelper there); it is listed here so the AbyssalCraft stand-in can name it.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER, SHADOW
}
