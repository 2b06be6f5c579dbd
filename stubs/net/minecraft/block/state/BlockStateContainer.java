// Stand-in for the host (Minecraft 1.12.2 / Forge): the states of one block: one state object per combination of property values.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

/**
 * Unlike Minecraft, which checks property names and builds every state when the container is made,
 * this stub creates a state only when first asked for. It caches each state by its value map, so
 * asking again for the same values returns the same state object.
 */
public class BlockStateContainer {
    private final Block block;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
    private final StateImplementation baseState;

    public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
        this.block = blockIn;
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> property : properties) {
            values.put(property, property.func_177700_c().iterator().next());
        }
        this.baseState = state(values);
    }

    /** The state with every property at its first allowed value. */
    public IBlockState func_177621_b() {
        return baseState;
    }

    private StateImplementation state(Map<IProperty<?>, Comparable<?>> values) {
        StateImplementation s = states.get(values);
        if (s == null) {
            s = new StateImplementation(this, Collections.unmodifiableMap(values));
            states.put(values, s);
        }
        return s;
    }

    public static class StateImplementation implements IBlockState {
        private final BlockStateContainer container;
        private final Map<IProperty<?>, Comparable<?>> properties;

        StateImplementation(BlockStateContainer container, Map<IProperty<?>, Comparable<?>> properties) {
            this.container = container;
            this.properties = properties;
        }

        @Override
        public Block func_177230_c() {
            return container.block;
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!properties.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + container.block);
            }
            return property.func_177699_b().cast(properties.get(property));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!properties.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + container.block);
            }
            if (!property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + container.block);
            }
            Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
            values.put(property, value);
            return container.state(values);
        }

        @Override
        public Material func_185904_a() {
            return container.block.func_149688_o(this);
        }

        @Override
        public String toString() {
            return container.block + properties.toString();
        }
    }
}
