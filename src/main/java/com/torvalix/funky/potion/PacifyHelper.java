package com.torvalix.funky.potion;

import net.minecraft.entity.EntityLiving;

public class PacifyHelper {
	/**
	 * Clears the mob's attack target and/or its revenge target, as the two flags say.
	 */
	public static void resetTarget(EntityLiving entityLiving, boolean attackTarget, boolean revengeTarget) {
		// The two flags are independent; with both false the mob is left untouched.
		if (attackTarget) {
			entityLiving.func_70624_b(null);
		}
		if (revengeTarget) {
			entityLiving.func_70604_c(null);
		}
	}
}
