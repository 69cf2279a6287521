// Stand-in for Minecraft 1.21.1's net.minecraft.class_5250 (MutableText): content plus its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(class_7417 content) {
        this.content = content;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    /** The formats applied, in order (the stand-in's view of the style). */
    public List<class_124> formatting() { return Collections.unmodifiableList(formatting); }

    @Override public class_7417 method_10851() { return content; }

    @Override public String getString() { return content.asString(); }

    @Override public String toString() { return getString(); }
}
