// Stand-in for the host (Minecraft 1.12.2, client): item renderer; draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem
{
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform)
	{
	}
}
