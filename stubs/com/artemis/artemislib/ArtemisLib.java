// Stand-in replacing the ArtemisLib mod itself: gives every living entity the height and width attributes when it is
// constructed, and scales the entity's size by them as they change.
package com.artemis.artemislib;

import com.artemis.artemislib.util.attributes.ArtemisLibAttributes;
import com.google.common.collect.MapMaker;
import java.util.concurrent.ConcurrentMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArtemisLib
{
	private static final double[] UNSCALED = { 1.0D, 1.0D };

	// The height and width scales last applied to each entity (weak keys, by identity); UNSCALED until first changed.
	private final ConcurrentMap<EntityLivingBase, double[]> applied = new MapMaker().weakKeys().makeMap();

	/** Registers the handlers on the event bus, as Forge would when loading ArtemisLib. */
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

	/** Each tick the entity's height and width follow the change of their scales since the last tick. */
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.getEntityLiving();
		double height = entity.func_110148_a(ArtemisLibAttributes.ENTITY_HEIGHT).func_111126_e();
		double width = entity.func_110148_a(ArtemisLibAttributes.ENTITY_WIDTH).func_111126_e();
		double[] last = applied.getOrDefault(entity, UNSCALED);
		entity.field_70131_O = (float) (entity.field_70131_O * height / last[0]);
		entity.field_70130_N = (float) (entity.field_70130_N * width / last[1]);
		applied.put(entity, new double[] { height, width });
	}
}
