// Stand-in for Minecraft 1.21.1's net.minecraft.class_1702 (HungerManager).
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;

    /** Saturation is not kept here: nothing reads it. */
    public void method_7585(int nutrition, float saturation) {
        foodLevel = Math.clamp(nutrition + foodLevel, 0, 20);
    }

    public int method_7586() { return foodLevel; }

    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }
}
