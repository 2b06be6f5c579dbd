/*
 * A potion built entirely from constructor arguments (name, harm flag, colour and icon cell), with
 * its func_76400_d override pointing at one shared texture sheet.
 */
package com.torvalix.funky.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotion extends Potion {
	public CustomPotion(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
		super(isBadEffectIn, colour);
		this.func_76390_b("effect" + name);
		this.func_76399_b(iconIndexX, iconIndexY);
		// The registry name is the given name under the torvalix namespace, so "fizzy" becomes
		// torvalix:fizzy.
		this.setRegistryName(new ResourceLocation("torvalix:" + name));
	}

	public boolean func_76400_d() {
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("torvalix:textures/gui/potioneffects.png"));
		return true;
	}
}
