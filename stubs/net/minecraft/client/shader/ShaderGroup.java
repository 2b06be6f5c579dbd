// Stand-in for the host (Minecraft 1.12.2, client): a loaded post-processing shader, known by its name.
package net.minecraft.client.shader;

public class ShaderGroup
{
	private final String name;

	public ShaderGroup(String name)
	{
		this.name = name;
	}

	public String func_148022_b()
	{
		return this.name;
	}
}
