// Stand-in for Minecraft 1.21.1's net.minecraft.class_9331 (ComponentType): a typed key for item stack data.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;

    private class_9331(Codec<T> codec) {
        this.codec = codec;
    }

    public Codec<T> method_57875() { return codec; }

    public static <T> class_9332<T> method_57873() { return new class_9332<>(); }

    @Override public String toString() {
        class_2960 id = class_7923.field_49658.method_10221(this);
        return id == null ? "ComponentType" : id.toString();
    }

    /** Stand-in for ComponentType.Builder. */
    public static final class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) { this.codec = codec; return this; }

        /**
         * Ignores the packet codec, which Minecraft's builder keeps for syncing the component over
         * the network.
         */
        public class_9332<T> method_57882(class_9139<?, T> packetCodec) { return this; }

        public class_9331<T> method_57880() { return new class_9331<>(codec); }
    }
}
