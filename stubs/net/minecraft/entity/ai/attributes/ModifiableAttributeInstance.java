// Stand-in for the host (Minecraft 1.12.2 / Forge): the attribute instance kept in an entity's attribute map.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    /** Adds the modifier; one with the same id already present is an error, as in the game. */
    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    @Override
    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.func_111167_a());
    }

    /**
     * Recomputed on every call; the game caches this value until the base or a modifier changes,
     * with the same result.
     */
    @Override
    public double func_111126_e() {
        double value = baseValue;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_111169_c() == 0) value += m.func_111164_d();
        }
        double total = value;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_111169_c() == 1) total += value * m.func_111164_d();
        }
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_111169_c() == 2) total *= 1.0D + m.func_111164_d();
        }
        return attribute.func_111109_a(total);
    }
}
