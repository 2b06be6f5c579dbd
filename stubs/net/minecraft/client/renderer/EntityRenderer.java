// Stand-in for the host (Minecraft 1.12.2, client): the world renderer; keeps which post-processing shader is loaded,
// read as the resource manager does from assets/<namespace>/<path> on the classpath.
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;

public class EntityRenderer
{
	private ShaderGroup shaderGroup;

	/** Loads the shader at this location, replacing any loaded one; none is loaded when the file is missing. */
	public void func_175069_a(ResourceLocation location)
	{
		String file = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		// The file is only checked for existence; Minecraft also parses it.
		this.shaderGroup = EntityRenderer.class.getResource(file) == null ? null : new ShaderGroup(location.toString());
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
