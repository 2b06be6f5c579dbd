// Stand-in for the host (Minecraft 1.12.2, client): GL matrix calls; nothing is drawn, so they do nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
	/** Rotate by angle degrees about (x, y, z). */
	public static void func_179114_b(float angle, float x, float y, float z)
	{
	}

	/** Scale. */
	public static void func_179152_a(float x, float y, float z)
	{
	}

	/** Scale. */
	public static void func_179139_a(double x, double y, double z)
	{
	}

	/** Translate. */
	public static void func_179109_b(float x, float y, float z)
	{
	}

	/** Translate. */
	public static void func_179137_b(double x, double y, double z)
	{
	}
}
