// Stand-in for the host (Minecraft 1.12.2, client): the player controlled on this client.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
	public EntityPlayerSP(World world)
	{
		super(world);
	}
}
