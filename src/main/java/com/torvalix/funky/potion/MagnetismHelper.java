package com.torvalix.funky.potion;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagnetismHelper {
	/**
	 * Sets the motion of every item entity in the box around pos (horizontalRadius on x and z,
	 * verticalRadius on y) toward the centre of pos.
	 */
	public static void moveEntityItemsInRegion(World world, BlockPos pos, int horizontalRadius, int verticalRadius) {
		double x = pos.func_177958_n() + 0.5D;
		double y = pos.func_177956_o() + 0.5D;
		double z = pos.func_177952_p() + 0.5D;
		// Example: pos (10, 64, 10) with radii 3 and 2 gives a box from (7.5, 62.5, 7.5) to (13.5,
		// 66.5, 13.5).
		AxisAlignedBB box = new AxisAlignedBB(x - horizontalRadius, y - verticalRadius, z - horizontalRadius,
				x + horizontalRadius, y + verticalRadius, z + horizontalRadius);
		// Motion is overwritten, not added to; an item 4 blocks east of the centre gets an x
		// motion of -0.4.
		for (EntityItem item : world.func_72872_a(EntityItem.class, box)) {
			// A tenth of the remaining distance each tick.
			item.field_70159_w = (x - item.field_70165_t) * 0.1D;
			item.field_70181_x = (y - item.field_70163_u) * 0.1D;
			item.field_70179_y = (z - item.field_70161_v) * 0.1D;
		}
	}
}
