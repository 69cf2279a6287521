// Stand-in for Minecraft 1.21.1's net.minecraft.class_2561 (Text).
package net.minecraft;

public interface class_2561 extends class_5348 {
    class_7417 method_10851();

    static class_5250 method_43471(String key) {
        return new class_5250(new class_2588(key, new Object[0]));
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(new class_2588(key, args));
    }
}
