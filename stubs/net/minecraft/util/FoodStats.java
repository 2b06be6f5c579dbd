// Stand-in for the host (Minecraft 1.12.2 / Forge): a player's hunger: food level (0 to 20) and saturation.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    /** Adds food and saturation (saturation never above the food level). */
    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        this.foodLevel = Math.min(foodLevelIn + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + (float) foodLevelIn * foodSaturationModifier * 2.0F, (float) this.foodLevel);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public void func_75114_a(int foodLevelIn) {
        this.foodLevel = foodLevelIn;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
