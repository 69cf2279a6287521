package com.peldefen.highcraft.platform;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * Sustrato cross-loader para la fase de registro.
 *
 * <p>El loader instala su propio builder de tipos de block entity y el código
 * común crea los tipos a través de {@link #blockEntityType} sin conocer qué
 * loader está debajo. El builder recibe referencias directas a los bloques.
 */
public final class Platform {

    private Platform() {}

    /**
     * Null until the loader calls install. Every blockEntityType call before that throws, and a
     * later install replaces the builder.
     */
    private static BlockEntityTypeBuilder blockEntityTypeBuilder;

    /** Instala el builder del loader activo. */
    public static void install(BlockEntityTypeBuilder builder) {
        blockEntityTypeBuilder = builder;
    }

    /** Construye un tipo de block entity enlazado a los {@code blocks} indicados. */
    public static <T extends class_2586> class_2591<T> blockEntityType(
            BlockEntityFactory<T> factory,
            class_2248... blocks
    ) {
        // Failing here gives a message naming the expected call order, instead of a
        // NullPointerException from the build call below.
        if (blockEntityTypeBuilder == null) {
            throw new IllegalStateException(
                    "El loader no ha llamado a Platform.install() antes de HighCraft.bootstrap().");
        }
        return blockEntityTypeBuilder.build(factory, blocks);
    }

    // ── Abstracciones del builder ────────────────────────────────────────────

    @FunctionalInterface
    public interface BlockEntityFactory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    /**
     * The type parameter belongs to the method, not the interface, so one installed builder serves
     * every block entity type.
     */
    @FunctionalInterface
    public interface BlockEntityTypeBuilder {
        <T extends class_2586> class_2591<T> build(
                BlockEntityFactory<T> factory,
                class_2248... blocks
        );
    }
}
