package com.torvalix.funky.potion;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

public class CustomPotionHastur extends Potion {
	public CustomPotionHastur(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
		super(isBadEffectIn, colour);
		this.func_76390_b("effect" + name);
		this.func_76399_b(iconIndexX, iconIndexY);
		this.setRegistryName(new ResourceLocation("torvalix:" + name));
	}

	public boolean func_76400_d() {
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("torvalix:textures/gui/potioneffects.png"));
		return true;
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}

	/**
	 * Called when this effect is active on an entity, allows for
	 * certain effects such as regeneration to take place.
	 *
	 * @param entityLivingBase
	 *            The entity that has this active on it
	 * @param amplifier
	 *            The amplifier of the active effect
	 */
	public void func_76394_a(@Nonnull EntityLivingBase entityLivingBase, int amplifier) {
		// Runs only on the server and only for players; other entities ignore the effect.
		if (!entityLivingBase.field_70170_p.field_72995_K && entityLivingBase instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLivingBase;

			float maxHealth = player.func_110138_aP();

			// At 60 percent health or more, three seconds of Speed III are given; the 60 tick
			// duration is renewed every tick while this holds.
			if (player.func_110143_aJ() >= maxHealth * 0.6) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 60, 2, false, false));
			}

			// At 30 percent or less, Speed IV is given instead; between the two thresholds no
			// boost is given.
			if (player.func_110143_aJ() <= maxHealth * 0.3) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 60, 3, false, false));
			}
		}
	}
}
