// Stand-in for the host (Minecraft 1.12.2 / Forge): an EnumActionResult paired with a value (the held stack after a right-click).
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult field_188400_a;
    private final T field_188401_b;

    public ActionResult(EnumActionResult type, T result) {
        this.field_188400_a = type;
        this.field_188401_b = result;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) {
        return new ActionResult<T>(type, result);
    }

    /** The outcome. */
    public EnumActionResult func_188397_a() {
        return field_188400_a;
    }

    /** The value. */
    public T func_188398_b() {
        return field_188401_b;
    }
}
