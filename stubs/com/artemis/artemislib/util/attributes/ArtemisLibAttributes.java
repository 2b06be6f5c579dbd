// Stand-in replacing ArtemisLib's ArtemisLibAttributes: the entity height and width scale attributes (1.0 = normal size).
package com.artemis.artemislib.util.attributes;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class ArtemisLibAttributes
{
	public static final IAttribute ENTITY_HEIGHT = new RangedAttribute(null, "artemislib.entityHeight", 1.0D, 0.01D, 100.0D);
	public static final IAttribute ENTITY_WIDTH = new RangedAttribute(null, "artemislib.entityWidth", 1.0D, 0.01D, 100.0D);
}
