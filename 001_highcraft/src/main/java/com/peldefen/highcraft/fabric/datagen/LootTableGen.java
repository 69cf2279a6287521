/*
 * Builds the cannabis crop's loot table from separate pools, each rolled once and guarded by block
 * state conditions, and makes each utility block drop itself. An unripe crop matches only the
 * first pool. A ripe crop of quality q matches just the pools built for tier q: leaves, seeds
 * carrying the tier, and for every tier but the top one a chance of next-tier leaves. Pools for
 * other tiers never fire, because each one checks both age and quality.
 */
package com.peldefen.highcraft.fabric.datagen;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModComponents;
import com.peldefen.highcraft.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_207;
import net.minecraft.class_212;
import net.minecraft.class_219;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_44;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_85;
import net.minecraft.class_9320;

/**
 * The cannabis crop drops by ripeness and quality; the utility blocks drop themselves.
 */
public class LootTableGen extends FabricBlockLootTableProvider {
    /**
     * Chance per ripe harvest of one extra leaf of the next tier: 0.08 works out to about one
     * harvest in 12.5.
     */
    private static final float MUTATION_CHANCE = 0.08f;

    public LootTableGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    @Override
    public void method_10379() {
        class_2248 crop = ModBlocks.CANNABIS_CROP.get();

        class_52.class_53 cropDrops = class_52.method_324();
        // An unripe plant only gives a plain seed back
        cropDrops.method_336(class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_356(class_207.method_889(ripe(crop)))
                .method_351(class_77.method_411(ModItems.CANNABIS_SEED.get())));

        // QUALITY is matched against tier.ordinal(), so the enum order must follow the numbering
        // of the block's quality values.
        for (CannabisTier tier : CannabisTier.values()) {
            class_5341.class_210 ripe = ripeWithQuality(crop, tier);

            cropDrops.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(ripe)
                    .method_351(class_77.method_411(ModItems.leaves(tier))
                            .method_438(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)))));
            // The seed count is rolled separately from the leaf count, each uniform between 1 and
            // 3.
            cropDrops.method_336(class_55.method_347()
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(ripe)
                    .method_351(seedOfQuality(tier)
                            .method_438(class_141.method_621(class_5662.method_32462(1.0F, 3.0F)))));
            // The top tier has no tier above it, so its mutation pool is skipped instead of
            // calling next().
            if (!tier.isMax()) {
                // Small chance of leaves one tier above the plant's quality
                cropDrops.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1.0F))
                        .method_356(ripe)
                        .method_356(class_219.method_932(MUTATION_CHANCE))
                        .method_351(class_77.method_411(ModItems.leaves(tier.next()))));
            }
        }

        this.method_45988(crop, cropDrops);

        method_46025(ModBlocks.DRYING_RACK.get());
        method_46025(ModBlocks.BONG.get());
        method_46025(ModBlocks.GROW_LAMP.get());
        method_46025(ModBlocks.CURING_BARREL.get());
        method_46025(ModBlocks.ROLLING_TABLE.get());
    }

    /**
     * A crop counts as ripe only when its age property equals the crop's maximum age constant.
     */
    private static class_5341.class_210 ripe(class_2248 crop) {
        return class_212.method_900(crop)
                .method_22584(class_4559.class_4560.method_22523().method_22524(class_2302.field_10835, class_2302.field_31079));
    }

    private static class_5341.class_210 ripeWithQuality(class_2248 crop, CannabisTier tier) {
        return class_212.method_900(crop)
                .method_22584(class_4559.class_4560.method_22523()
                        .method_22524(class_2302.field_10835, class_2302.field_31079)
                        .method_22524(CannabisCropBlock.QUALITY, tier.ordinal()));
    }

    /**
     * NORMAL seeds carry no tier component, so they match the plain seed from the unripe pool.
     * Every other tier stores its ordinal in the seed-tier component.
     */
    private static class_85.class_86<?> seedOfQuality(CannabisTier tier) {
        class_85.class_86<?> seed = class_77.method_411(ModItems.CANNABIS_SEED.get());
        if (tier == CannabisTier.NORMAL) {
            return seed;
        }
        return seed.method_438(class_9320.method_57650(ModComponents.seedTier(), tier.ordinal()));
    }
}
