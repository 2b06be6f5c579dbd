/*
 * A potion with no entity hook that registers modifiers of 0.25, operation 2, on the ArtemisLib
 * entity height and width attributes.
 */
package com.torvalix.funky.potion;

import com.artemis.artemislib.util.attributes.ArtemisLibAttributes;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class CustomPotionGrowth extends Potion {
	public CustomPotionGrowth(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
		super(isBadEffectIn, colour);
		this.func_76390_b("effect" + name);
		this.func_76399_b(iconIndexX, iconIndexY);
		this.setRegistryName(new ResourceLocation("torvalix:" + name));

		// Height and width share this one UUID string; it differs from the shrink potion's only in
		// its final digit, so the two potions' modifiers stay distinct.
		UUID uuid = UUID.fromString("ecb12bf7-3a91-4783-9750-d62bc9b7f3f1");
		this.func_111184_a(ArtemisLibAttributes.ENTITY_HEIGHT, uuid.toString(), 0.25d, 2);
		this.func_111184_a(ArtemisLibAttributes.ENTITY_WIDTH, uuid.toString(), 0.25d, 2);
	}

	public boolean func_76400_d() {
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("torvalix:textures/gui/potioneffects.png"));
		return true;
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
}
