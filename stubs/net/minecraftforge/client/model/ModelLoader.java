// Stand-in for the host (Forge, client): keeps the model location set for each item and metadata.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
	private static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new LinkedHashMap<Item, Map<Integer, ModelResourceLocation>>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
	{
		Map<Integer, ModelResourceLocation> byMeta = CUSTOM_MODELS.get(item);
		if (byMeta == null)
		{
			byMeta = new LinkedHashMap<Integer, ModelResourceLocation>();
			CUSTOM_MODELS.put(item, byMeta);
		}
		byMeta.put(metadata, model);
	}

	/** Every item given a model, in order, with its model per metadata. */
	public static Map<Item, Map<Integer, ModelResourceLocation>> getCustomModels()
	{
		return Collections.unmodifiableMap(CUSTOM_MODELS);
	}
}
