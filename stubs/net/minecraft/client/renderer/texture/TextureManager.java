// Stand-in for the host (Minecraft 1.12.2, client): texture binding; nothing is drawn, so binding only records the texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** The texture bound last (null until one is), so a test can see what a renderer drew with. */
	public ResourceLocation lastBound;

	public void func_110577_a(ResourceLocation texture)
	{
		this.lastBound = texture;
	}
}
