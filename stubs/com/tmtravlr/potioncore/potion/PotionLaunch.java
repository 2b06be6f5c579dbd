// Stand-in replacing Potion Core's PotionLaunch: the launch potion (a plain potion here).
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionLaunch extends Potion
{
	public static final PotionLaunch INSTANCE = new PotionLaunch();

	public PotionLaunch()
	{
		super(false, 0x7F8C8D);
	}
}
