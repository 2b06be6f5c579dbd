// Stand-in for the host (Minecraft 1.12.2 / Forge): a block-state property holding a facing, limited to the facings a filter accepts.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.EnumFacing;

/**
 * Unlike Minecraft, where this extends PropertyEnum and can also name and parse its facings, this
 * stub only lists the allowed facings.
 */
public class PropertyDirection extends PropertyHelper<EnumFacing> {
    private final List<EnumFacing> allowedValues;

    protected PropertyDirection(String name, Collection<EnumFacing> values) {
        super(name, EnumFacing.class);
        this.allowedValues = Collections.unmodifiableList(new ArrayList<EnumFacing>(values));
    }

    public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
        List<EnumFacing> values = new ArrayList<EnumFacing>();
        for (EnumFacing facing : EnumFacing.values()) {
            if (filter.apply(facing)) values.add(facing);
        }
        return new PropertyDirection(name, values);
    }

    @Override
    public Collection<EnumFacing> func_177700_c() {
        return allowedValues;
    }
}
