// Stand-in for Minecraft 1.21.1's net.minecraft.class_2588 (TranslatableTextContent): a translation key and its arguments.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public record class_2588(String key, Object[] args) implements class_7417 {
    public String method_11022() { return key; }

    public Object[] method_11023() { return args; }

    /** No language is loaded, so a key reads as itself, followed by its arguments as the game's fallback shows none. */
    @Override public String asString() {
        if (args.length == 0) return key;
        return key + Arrays.stream(args).map(a -> a instanceof class_5348 t ? t.getString() : String.valueOf(a))
                .collect(Collectors.joining(", ", "[", "]"));
    }
}
