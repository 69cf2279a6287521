// Stand-in for Minecraft 1.21.1's net.minecraft.class_327 (TextRenderer): lays text out in lines, every glyph 6 px wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    private static final int GLYPH_WIDTH = 6;

    public int method_1727(String text) { return text.length() * GLYPH_WIDTH; }

    /** Breaks at spaces so that no line is wider than width (a longer word keeps its own line). */
    public List<class_5481> method_1728(class_5348 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            String candidate = line.isEmpty() ? word : line + " " + word;
            if (method_1727(candidate) > width && !line.isEmpty()) {
                lines.add(new class_5481(line.toString()));
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(candidate);
            }
        }
        if (!line.isEmpty()) lines.add(new class_5481(line.toString()));
        return lines;
    }
}
