// Stand-in for the host (Minecraft 1.12.2, client): the one game client, holding the client player and the render helpers.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft
{
	/**
	 * Never null here; Minecraft's instance exists only once the game starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();

	/** The client player; null until a world is joined (a test sets it). */
	public EntityPlayerSP field_71439_g;
	public final EntityRenderer field_71460_t = new EntityRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	public final TextureManager field_71446_o = new TextureManager();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	private final RenderItem renderItem = new RenderItem();

	private Minecraft()
	{
	}

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	public TextureManager func_110434_K()
	{
		return this.field_71446_o;
	}

	public RenderItem func_175599_af()
	{
		return this.renderItem;
	}
}
