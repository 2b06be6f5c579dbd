// Stand-in for the host (Minecraft 1.12.2 / Forge): the base of the block-state properties kept here.
package net.minecraft.block.properties;

/**
 * No equals or hashCode here; Minecraft compares name and value class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final Class<T> valueClass;
    private final String name;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Class<T> func_177699_b() {
        return valueClass;
    }

    @Override
    public String toString() {
        return name;
    }
}
