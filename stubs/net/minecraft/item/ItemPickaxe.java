// Stand-in for the host (Minecraft 1.12.2 / Forge): a pickaxe.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        // Unlike Minecraft, no block digs faster with it.
        super(1.0F, -2.8F, material);
    }
}
