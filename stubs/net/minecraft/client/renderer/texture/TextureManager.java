// Stand-in for the host (Minecraft 1.12.2, client): texture binding; nothing is drawn, so binding does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
