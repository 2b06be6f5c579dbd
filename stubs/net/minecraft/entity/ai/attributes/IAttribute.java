// Stand-in for the host (Minecraft 1.12.2 / Forge): an entity attribute kind (name, default value, allowed range).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    /** Brings a value into the allowed range. */
    double func_111109_a(double value);

    double func_111110_b();
}
