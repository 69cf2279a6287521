// Stand-in for NeoForge 21.1's net.neoforged.fml.common.Mod (marks a mod's entry class).
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The loader constructs the class carrying this annotation, matching {@link #value()} to the mod id. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /** The mod id, as declared in {@code META-INF/neoforge.mods.toml}. */
    String value();
}
