/*
 * A potion that, each time its entity hook runs, sets field_70160_al, clears field_70122_E, zeroes
 * field_70143_R and pushes field_70181_x upward. A negative field_70181_x is halved first, so the
 * effect damps descent before adding lift.
 */
package com.torvalix.funky.potion;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotionFizzyLifting extends Potion {
	public CustomPotionFizzyLifting(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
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

	/**
	 * Answers true whatever the duration and amplifier; neither argument is read.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}

	public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {

		{
			entity.field_70160_al = true;
			entity.field_70122_E = false;
			entity.field_70143_R = 0;

			// Worked example: -0.4 halves to -0.2, then gains 0.06 (or 0.03 when func_70093_af is
			// true) to end at -0.14 (or -0.17); a positive value is never halved.
			if (entity.field_70181_x < 0)
				entity.field_70181_x *= 0.5;

			if (entity.func_70093_af())
				entity.field_70181_x += 0.03f;
			else
				entity.field_70181_x += 0.06f;
		}
	}

}
