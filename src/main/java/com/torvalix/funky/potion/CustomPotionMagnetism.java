package com.torvalix.funky.potion;

import com.torvalix.funky.init.PotionInit;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotionMagnetism extends Potion {
	public CustomPotionMagnetism(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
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

		// Amplifier 1 gives a 5 block horizontal and 10 block vertical radius, and amplifier 2
		// doubles both.
		final int ITEM_HRADIUS = entityLivingBase.func_70660_b(PotionInit.Magnetism).func_76458_c() * 5;
		final int ITEM_VRADIUS = entityLivingBase.func_70660_b(PotionInit.Magnetism).func_76458_c() * 10;

		// Amplifier 0 would make both radii zero, so the base 5 and 10 block radii are used
		// instead.
		if (entityLivingBase.func_70660_b(PotionInit.Magnetism).func_76458_c() > 0) {
		MagnetismHelper.moveEntityItemsInRegion(entityLivingBase.func_130014_f_(),
	                entityLivingBase.func_180425_c(), ITEM_HRADIUS, ITEM_VRADIUS);
		}
		else MagnetismHelper.moveEntityItemsInRegion(entityLivingBase.func_130014_f_(),
                entityLivingBase.func_180425_c(), 5, 10);
	}
}
