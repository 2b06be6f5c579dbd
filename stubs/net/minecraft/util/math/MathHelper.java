// Stand-in for the host (Minecraft 1.12.2 / Forge): small math helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static float func_76126_a(float value) {
        // Exact here; the real one uses a lookup table.
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    /** A random int from min to max inclusive (min when max is not above min). */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
