// Stand-in replacing the ArtemisLib mod itself: gives every living entity the height and width attributes when it is constructed.
package com.artemis.artemislib;

import com.artemis.artemislib.util.attributes.ArtemisLibAttributes;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArtemisLib
{
	/** Registers the attribute handler on the event bus, as Forge would when loading ArtemisLib. */
	public static void init()
	{
		MinecraftForge.EVENT_BUS.register(new ArtemisLib());
	}

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
	{
		if (event.getEntity() instanceof EntityLivingBase)
		{
			((EntityLivingBase) event.getEntity()).func_110140_aT().func_111150_b(ArtemisLibAttributes.ENTITY_HEIGHT);
			((EntityLivingBase) event.getEntity()).func_110140_aT().func_111150_b(ArtemisLibAttributes.ENTITY_WIDTH);
		}
	}
}
