// Stand-in for the host (Minecraft 1.12.2, client): the client's options.
package net.minecraft.client.settings;

public class GameSettings
{
	/** Smooth (cinematic) camera. */
	public boolean field_74326_T;
}
