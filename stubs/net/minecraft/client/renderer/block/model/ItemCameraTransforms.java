// Stand-in for the host (Minecraft 1.12.2, client): the ways an item can be shown.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms
{
	public enum TransformType
	{
		/**
		 * Only GROUND here.
		 */
		GROUND
	}
}
