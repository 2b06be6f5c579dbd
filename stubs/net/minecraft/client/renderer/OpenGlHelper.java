// Stand-in for the host (Minecraft 1.12.2, client): graphics capabilities; shaders count as supported.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static boolean func_153193_b()
	{
		return true;
	}
}
