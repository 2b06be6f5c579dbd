/*
 * Provides static helpers that find living entities inside a box centred on a point. On request,
 * they also outline that box with cloud particles on the client. Both query overloads build the
 * box and pass it to the world's entity lookup. The debug outline is drawn before the lookup and
 * does not change its result.
 */
package com.torvalix.funky.objects.items.tools;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityDetector {
    public static List<EntityLivingBase> getEntitiesAround(World worldIn, double x, double y, double z, double distance, boolean debugRender) {
        // Uses distance as the vertical half-height too, which gives a cube.
        return getEntitiesAround(worldIn, x, y, z, distance, distance, debugRender);
    }

    public static List<EntityLivingBase> getEntitiesAround(World worldIn, double x, double y, double z, double distance, double height, boolean debugRender) {
        // These are half-sizes on each side: distance 3 around x=10 spans 7 to 13.
        AxisAlignedBB aabb = new AxisAlignedBB(x - distance, y - height, z - distance, x + distance, y + height, z + distance);
        
        if (debugRender) {
            renderAABBBounds(worldIn, aabb);
        }
        
        return worldIn.func_72872_a(EntityLivingBase.class, aabb);
    }

    public static void renderAABBBounds(World worldIn, AxisAlignedBB aabb) {
        // Particles spawn only on the client world; on the server, this method does nothing.
        if (worldIn.field_72995_K) {
            // Visualize the AABB (for debugging)
            for (double ix = aabb.field_72340_a; ix <= aabb.field_72336_d; ix += 1.0D) {
                for (double iy = aabb.field_72338_b; iy <= aabb.field_72337_e; iy += 1.0D) {
                    for (double iz = aabb.field_72339_c; iz <= aabb.field_72334_f; iz += 1.0D) {
                        EnumParticleTypes particle = EnumParticleTypes.CLOUD;
                        // A point on more than one face, such as an edge or a corner, passes more
                        // than one test and gets one particle per test.
                        if (ix == aabb.field_72340_a || ix == aabb.field_72336_d) {
                            worldIn.func_175688_a(particle, ix, iy, iz, 0, 0, 0);
                        }
                        if (iy == aabb.field_72338_b || iy == aabb.field_72337_e) {
                            worldIn.func_175688_a(particle, ix, iy, iz, 0, 0, 0);
                        }
                        if (iz == aabb.field_72339_c || iz == aabb.field_72334_f) {
                            worldIn.func_175688_a(particle, ix, iy, iz, 0, 0, 0);
                        }
                    }
                }
            }
        }
    }
}
