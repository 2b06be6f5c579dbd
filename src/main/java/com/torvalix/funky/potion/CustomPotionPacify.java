package com.torvalix.funky.potion;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotionPacify extends Potion {
	public CustomPotionPacify(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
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
		// Targets are changed only on the server; the client copy is left alone.
		if (entityLivingBase.field_70170_p.field_72995_K) {
			return;
		} else if (entityLivingBase instanceof EntityLiving) {
			EntityLiving entityLiving = (EntityLiving) entityLivingBase;
			// A target is cleared only when the mob has an attack or revenge target, so idle mobs
			// are left alone.
			if (entityLiving.func_70638_az() != null || entityLiving.func_70643_av() != null) {
				PacifyHelper.resetTarget(entityLiving, true, true);
			}
		}
	}
}
