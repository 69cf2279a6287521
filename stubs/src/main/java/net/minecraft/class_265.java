// Stand-in for Minecraft 1.21.1's net.minecraft.class_265 (VoxelShape): a union of boxes, in block units.
package net.minecraft;

import java.util.List;

public final class class_265 {
    private final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<double[]> boxes() { return boxes; }
}
