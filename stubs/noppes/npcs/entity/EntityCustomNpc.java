// Stand-in replacing CustomNPCs' EntityCustomNpc: a custom NPC (a plain creature here).
package noppes.npcs.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityCustomNpc extends EntityCreature
{
	public EntityCustomNpc(World world)
	{
		super(world);
	}
}
