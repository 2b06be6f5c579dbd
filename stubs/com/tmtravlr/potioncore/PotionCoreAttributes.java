// Stand-in replacing Potion Core's PotionCoreAttributes: the extra entity attributes Potion Core adds.
package com.tmtravlr.potioncore;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class PotionCoreAttributes
{
	public static final IAttribute DAMAGE_RESISTANCE = new RangedAttribute(null, "potioncore.damageResistance", 1.0D, 0.0D, 1024.0D);
	public static final IAttribute MAGIC_DAMAGE = new RangedAttribute(null, "potioncore.magicDamage", 1.0D, 0.0D, 1024.0D);
	public static final IAttribute MAGIC_SHIELDING = new RangedAttribute(null, "potioncore.magicShielding", 1.0D, 0.0D, 1024.0D);
	public static final IAttribute JUMP_HEIGHT = new RangedAttribute(null, "potioncore.jumpHeight", 0.0D, -1024.0D, 1024.0D);
	public static final IAttribute DIG_SPEED = new RangedAttribute(null, "potioncore.digSpeed", 1.0D, 0.0D, 1024.0D);
	public static final IAttribute STEP_HEIGHT = new RangedAttribute(null, "potioncore.stepHeight", 0.0D, -1024.0D, 1024.0D);
}
