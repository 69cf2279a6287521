/*
 * Writes a flat generated item model for each item the mod registers, except a fixed set whose
 * models are kept by hand. It writes no block state models. Because generateItemModels walks the
 * mod's item registry entries and only skips what handWrittenModels returns, any new item gets a
 * flat model automatically unless it is added to that set.
 */
package com.peldefen.highcraft.fabric.datagen;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModRegistries;
import com.peldefen.highcraft.registry.RegistryEntry;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1792;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;
import net.minecraft.class_7924;

public class ModelGen extends FabricModelProvider {
    public ModelGen(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 generators) {
        // No block state models are generated.
    }

    @Override
    public void generateItemModels(class_4915 generators) {
        Set<class_1792> handWritten = handWrittenModels();
        // Each entry is cast to an item, so only item entries may be listed under the item
        // registry key; any other kind of entry would throw here.
        for (RegistryEntry<?> entry : ModRegistries.entriesFor(class_7924.field_41197)) {
            class_1792 item = (class_1792) entry.get();
            if (!handWritten.contains(item)) {
                generators.method_25733(item, class_4943.field_22938);
            }
        }
    }

    /** Items whose models are written by hand and must not get a generated flat model. */
    private static Set<class_1792> handWrittenModels() {
        Set<class_1792> items = new HashSet<>();
        for (CannabisTier tier : CannabisTier.values()) {
            // Every tier's joint is excluded through the enum, so joints added with a new tier are
            // covered without an edit.
            items.add(ModItems.joint(tier));
        }
        items.add(ModItems.CURING_BARREL.get());
        items.add(ModItems.ROLLING_TABLE.get());
        items.add(ModItems.GROW_LAMP.get());
        items.add(ModItems.WOOD_PIPE.get());
        return items;
    }
}
