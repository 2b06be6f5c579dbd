// Stand-in for the host (Minecraft 1.12.2 / Forge): an entity's attributes by name, with whole modifier maps applied or removed at once.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> attributes = new LinkedHashMap<String, IAttributeInstance>();

    /** The instance for this attribute, or null when the entity does not have it. */
    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return attributes.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111152_a(String name) {
        return attributes.get(name);
    }

    /** Gives the entity this attribute at its default value. */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (attributes.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        attributes.put(attribute.func_111108_a(), instance);
        return instance;
    }

    /** Removes these modifiers (attribute name to modifier) from the attributes the entity has. */
    public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance instance = func_111152_a(e.getKey());
            if (instance != null) instance.func_111124_b(e.getValue());
        }
    }

    /** Applies these modifiers (attribute name to modifier), replacing one with the same id. */
    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance instance = func_111152_a(e.getKey());
            if (instance != null) {
                instance.func_111124_b(e.getValue());
                instance.func_111121_a(e.getValue());
            }
        }
    }
}
