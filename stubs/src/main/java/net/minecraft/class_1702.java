// Stand-in for Minecraft 1.21.1's net.minecraft.class_1702 (HungerManager).
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void method_7585(int nutrition, float saturation) {
        foodLevel = Math.clamp(nutrition + foodLevel, 0, 20);
        saturationLevel = Math.clamp(saturation + saturationLevel, 0.0F, (float) foodLevel);
    }

    public int method_7586() { return foodLevel; }

    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }

    public float method_7589() { return saturationLevel; }
}
