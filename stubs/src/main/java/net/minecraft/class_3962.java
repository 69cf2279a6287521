// Stand-in for Minecraft 1.21.1's net.minecraft.class_3962 (ComposterBlock): only its chance map is used here.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;

public final class class_3962 {
    private class_3962() {}

    public static final Object2FloatMap<class_1935> field_17566 = new Object2FloatOpenHashMap<>();
}
