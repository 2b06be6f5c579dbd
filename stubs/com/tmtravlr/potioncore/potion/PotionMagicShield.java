// Stand-in replacing Potion Core's PotionMagicShield: the magic shield potion (a plain potion here).
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionMagicShield extends Potion
{
	public static final PotionMagicShield INSTANCE = new PotionMagicShield();

	public PotionMagicShield()
	{
		super(false, 0x9ACBEE);
	}
}
