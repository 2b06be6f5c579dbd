// Stand-in replacing Potion Core's PotionRecoil: the recoil potion (a plain potion here).
package com.tmtravlr.potioncore.potion;

import net.minecraft.potion.Potion;

public class PotionRecoil extends Potion
{
	public static final PotionRecoil INSTANCE = new PotionRecoil();

	public PotionRecoil()
	{
		super(false, 0xD68A2C);
	}
}
