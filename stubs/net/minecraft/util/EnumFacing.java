// Stand-in for the host (Minecraft 1.12.2 / Forge): the six directions, with their axis, opposite and offset.
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing {
    DOWN(0, 1, -1, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, Axis.X, 1, 0, 0);

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final Axis axis;
    private final int dx, dy, dz;

    EnumFacing(int index, int opposite, int horizontalIndex, Axis axis, int dx, int dy, int dz) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** The facing with this index (0 to 5; other values wrap). */
    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }

    /** The horizontal facing with this horizontal index: 0 south, 1 west, 2 north, 3 east. */
    public static EnumFacing func_176731_b(int horizontalIndex) {
        int i = Math.abs(horizontalIndex % 4);
        for (EnumFacing f : values()) {
            if (f.horizontalIndex == i) return f;
        }
        return NORTH;
    }

    public int func_176745_a() {
        return index;
    }

    public EnumFacing func_176734_d() {
        return values()[opposite];
    }

    public Axis func_176740_k() {
        return axis;
    }

    public int func_82601_c() {
        return dx;
    }

    public int func_96559_d() {
        return dy;
    }

    public int func_82599_e() {
        return dz;
    }

    public enum Axis {
        X, Y, Z
    }

    public enum Plane implements Predicate<EnumFacing> {
        HORIZONTAL, VERTICAL;

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && (facing.func_176740_k() == Axis.Y) == (this == VERTICAL);
        }
    }
}
