// Stand-in for Minecraft 1.21.1's net.minecraft.class_9062 (ItemActionResult).
package net.minecraft;

public enum class_9062 {
    /**
     * There are five results here, while the game's ItemActionResult has six.
     */
    field_47728, field_47729, field_47731, field_47732, field_47733;

    public static class_9062 method_55644(boolean isClient) {
        return isClient ? field_47728 : field_47729;
    }

    public boolean method_55643() {
        return this == field_47728 || this == field_47729;
    }

    public class_1269 method_55645() {
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case field_47729 -> class_1269.field_21466;
            case field_47733 -> class_1269.field_5814;
            default -> class_1269.field_5811;
        };
    }
}
