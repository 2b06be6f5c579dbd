// Stand-in for the host (Minecraft 1.12.2 / Forge): the equipment slots: two hands and four armour slots.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2), HEAD(Type.ARMOR, 3);

    private final Type slotType;
    private final int index;

    EntityEquipmentSlot(Type slotType, int index) {
        this.slotType = slotType;
        this.index = index;
    }

    public Type func_188453_a() {
        return slotType;
    }

    /** The index within its kind: hands 0-1, armour 0 (feet) to 3 (head). */
    public int func_188454_b() {
        return index;
    }

    public enum Type {
        HAND, ARMOR
    }
}
