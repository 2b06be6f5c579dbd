// Stand-in replacing ArtemisLib's ArtemisLibAttributes: the entity height and width scale attributes (1.0 = normal size), given to every living entity.
package com.artemis.artemislib.util.attributes;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArtemisLibAttributes
{
	public static final IAttribute ENTITY_HEIGHT = new RangedAttribute(null, "artemislib.entityHeight", 1.0D, 0.01D, 100.0D);
	public static final IAttribute ENTITY_WIDTH = new RangedAttribute(null, "artemislib.entityWidth", 1.0D, 0.01D, 100.0D);

	/** Gives every living entity the two scale attributes as it is built, as ArtemisLib does. */
	@Mod.EventBusSubscriber
	public static class Handler
	{
		@SubscribeEvent
		public static void onConstructing(EntityEvent.EntityConstructing event)
		{
			if (event.getEntity() instanceof EntityLivingBase)
			{
				((EntityLivingBase) event.getEntity()).func_110140_aT().func_111150_b(ENTITY_HEIGHT);
				((EntityLivingBase) event.getEntity()).func_110140_aT().func_111150_b(ENTITY_WIDTH);
			}
		}
	}
}
