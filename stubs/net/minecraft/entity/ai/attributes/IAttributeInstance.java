// Stand-in for the host (Minecraft 1.12.2 / Forge): one attribute of one entity: a base value and its modifiers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double baseValue);

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);

    /** The base value with every modifier applied, kept in the attribute's range. */
    double func_111126_e();
}
