// Stand-in for the host (Minecraft 1.12.2, client): the entity render manager every renderer is built with.
package net.minecraft.client.renderer.entity;

public class RenderManager
{
}
