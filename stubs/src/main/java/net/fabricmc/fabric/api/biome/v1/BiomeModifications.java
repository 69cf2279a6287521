// Stand-in for Fabric API's BiomeModifications: records the features added, for biomes to apply when generated.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private BiomeModifications() {}

    private static final List<FeatureAddition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
            class_5321<class_6796> placedFeature) {
        ADDITIONS.add(new FeatureAddition(selector, step, placedFeature));
    }

    /** The placed features a biome gains, in order of addition. */
    public static List<class_5321<class_6796>> featuresFor(class_5321<class_1959> biome) {
        return ADDITIONS.stream().filter(a -> a.selector().test(() -> biome)).map(FeatureAddition::feature).toList();
    }

    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
            class_5321<class_6796> feature) {
    }
}
