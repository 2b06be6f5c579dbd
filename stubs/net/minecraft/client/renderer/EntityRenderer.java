// Stand-in for the host (Minecraft 1.12.2, client): the world renderer; keeps which post-processing shader is loaded.
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;

public class EntityRenderer
{
	private ShaderGroup shaderGroup;

	/** Loads the shader at this location, replacing any loaded one. */
	public void func_175069_a(ResourceLocation location)
	{
		this.shaderGroup = new ShaderGroup(location.toString());
	}

	/** Whether a shader is loaded. */
	public boolean func_147702_a()
	{
		return this.shaderGroup != null;
	}

	/** The loaded shader, or null. */
	public ShaderGroup func_147706_e()
	{
		return this.shaderGroup;
	}

	/** Stops the loaded shader. */
	public void func_181022_b()
	{
		this.shaderGroup = null;
	}
}
