// Stand-in for Minecraft 1.21.1's net.minecraft.class_332 (DrawContext): records what is drawn instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_332 {
    private final int width;
    private final int height;
    private final List<int[]> gradients = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    public class_332(int scaledWidth, int scaledHeight) {
        this.width = scaledWidth;
        this.height = scaledHeight;
    }

    public int method_51421() { return width; }

    public int method_51443() { return height; }

    /** Mojang names of method_51421 and method_51443, called by the NeoForge code. */
    public int guiWidth() { return method_51421(); }

    public int guiHeight() { return method_51443(); }

    public void method_25296(int startX, int startY, int endX, int endY, int colorStart, int colorEnd) {
        gradients.add(new int[] {startX, startY, endX, endY, colorStart, colorEnd});
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        texts.add(text.text());
        return x + renderer.method_1727(text.text());
    }

    /** Gradient fills drawn so far: x1, y1, x2, y2, start colour, end colour. */
    public List<int[]> gradients() { return Collections.unmodifiableList(gradients); }

    /** Text lines drawn so far. */
    public List<String> texts() { return Collections.unmodifiableList(texts); }
}
