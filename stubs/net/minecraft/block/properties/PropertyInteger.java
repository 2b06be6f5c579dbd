// Stand-in for the host (Minecraft 1.12.2 / Forge): a block-state property holding a whole number from min to max.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final List<Integer> allowedValues;

    /**
     * Unlike Minecraft, min below 0 or max not above min isn't rejected.
     */
    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        List<Integer> values = new ArrayList<Integer>();
        for (int i = min; i <= max; i++) values.add(i);
        this.allowedValues = Collections.unmodifiableList(values);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return allowedValues;
    }
}
