// Stand-in for the host (Forge, client): keeps which renderer factory draws each entity class, in registration order.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderingRegistry
{
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<Class<? extends Entity>, IRenderFactory<?>>();

	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory)
	{
		FACTORIES.put(entityClass, renderFactory);
	}

	/** Every registered entity class with its factory, in registration order. */
	public static Map<Class<? extends Entity>, IRenderFactory<?>> getEntityRenderFactories()
	{
		return Collections.unmodifiableMap(FACTORIES);
	}
}
