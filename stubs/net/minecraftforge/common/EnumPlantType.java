// Stand-in for the host (Minecraft 1.12.2 / Forge): the kinds of plant, which decide the ground a plant grows on.
package net.minecraftforge.common;

public enum EnumPlantType {
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
