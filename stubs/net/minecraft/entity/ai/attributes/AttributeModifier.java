// Stand-in for the host (Minecraft 1.12.2 / Forge): a change to an attribute: operation 0 adds, 1 adds a multiple of the base, 2 multiplies the total.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean isSaved = true;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        // This stub makes no checks; the game rejects an empty name and an operation outside 0 to
        // 2.
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, int operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public UUID func_111167_a() {
        return id;
    }

    public int func_111169_c() {
        return operation;
    }

    public double func_111164_d() {
        return amount;
    }

    /** Whether the modifier is saved with the entity. */
    public AttributeModifier func_111168_a(boolean saved) {
        this.isSaved = saved;
        return this;
    }

    /** Modifiers are the same when their ids are. */
    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
    }
}
