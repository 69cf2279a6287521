// Stand-in for Minecraft 1.21.1's net.minecraft.class_2893 (GenerationStep).
package net.minecraft;

public final class class_2893 {
    private class_2893() {}

    /** Stand-in for GenerationStep.Feature: the decoration steps a feature can run in. */
    public enum class_2895 {
        field_13178
    }
}
