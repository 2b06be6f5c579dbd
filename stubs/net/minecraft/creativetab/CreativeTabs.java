// Stand-in for the host (Minecraft 1.12.2 / Forge): a creative-inventory tab: a label and an icon stack.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

/**
 * This stub does not add the tab to the creative tab list, unlike the game's constructor.
 */
public abstract class CreativeTabs {
    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    /** The stack shown as the tab's icon. */
    public abstract ItemStack func_78016_d();
}
