// Stand-in for the host (Forge, client): posted when the player's field-of-view factor is computed; handlers may change it.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FOVUpdateEvent extends Event
{
	private final float fov;
	private float newfov;

	/** The factor starts as fov for the given player; handlers set the new one. */
	public FOVUpdateEvent(EntityPlayer entity, float fov)
	{
		// The player is not kept here.
		this.fov = fov;
		this.newfov = fov;
	}

	public float getNewfov()
	{
		return this.newfov;
	}

	public void setNewfov(float newfov)
	{
		this.newfov = newfov;
	}
}
