/*
 * A potion whose entity hook first turns off field_75100_b for players, then lowers field_70181_x
 * of any entity without field_70122_E. The amount scales with the gap found by a block ray cast
 * straight down from func_174791_d, capped at five.
 */
package com.torvalix.funky.potion;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class CustomPotionGravity extends Potion {
	public CustomPotionGravity(String name, boolean isBadEffectIn, int colour, int iconIndexX, int iconIndexY) {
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

	public void func_76394_a(@Nonnull EntityLivingBase entity, int amplifier) {

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// The flag is cleared and func_71016_p called only when it was set, so players without
			// it are left untouched.
			if (player.field_71075_bZ.field_75100_b) {
				player.field_71075_bZ.field_75100_b = false;
				player.func_71016_p();
			}

			if (entity.field_70181_x > 0)
				entity.field_70181_x *= 1.000d;
		}

		double dist = 5.00;
		
		// Pull harder the farther the ground is below, up to the ray length
		Vec3d startVec = entity.func_174791_d();
		Vec3d endVec = startVec.func_72441_c(0, -dist, 0);
		RayTraceResult result = entity.field_70170_p.func_147447_a(startVec, endVec, false, false, false);
		// A null or MISS result keeps dist at 5, so with nothing below within range the step is
		// the largest, 0.2.
		if (result != null && result.field_72313_a != RayTraceResult.Type.MISS) {
			Vec3d hitVec = result.field_72307_f;
			dist = hitVec.func_72438_d(startVec);
			
		}
		
		// Entities with field_70122_E set get no change; for example, a hit 2 below subtracts 0.04
		// × 2 = 0.08.
		if(!entity.field_70122_E) {
			entity.field_70181_x -= 0.04d * dist; 
		}
	}

}
