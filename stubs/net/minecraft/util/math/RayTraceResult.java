// Stand-in for the host (Minecraft 1.12.2 / Forge): what a ray hit: a block, an entity, or nothing.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public Type field_72313_a;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Entity entity) {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entity;
        this.field_72307_f = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /**
     * Unlike the real class, no block position or side.
     */
    public RayTraceResult(Type type, Vec3d hitVec) {
        this.field_72313_a = type;
        this.field_72307_f = hitVec;
    }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
