package com.peldefen.highcraft.client;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.item.PipeItem;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6395;

/**
 * Client-side state shared by every loader: item model predicates and render-layer block lists.
 */
public final class HighCraftClient {

    /** Float predicate id used by item models to switch to the "in use" model. */
    public static final class_2960 IN_USE = HighCraft.id("in_use");

    /** 1 while the holder is using this exact stack, otherwise 0. */
    public static final class_6395 IN_USE_PROPERTY = (stack, world, user, seed) ->
            user != null && user.method_6115() && user.method_6030() == stack ? 1f : 0f;

    private HighCraftClient() {
    }

    /** Blocks that need cutout rendering — their models are sprite planes with see-through texels. */
    public static List<class_2248> cutoutBlocks() {
        // Each call builds a new immutable list, so callers cannot add blocks to it.
        return List.of(ModBlocks.CANNABIS_CROP.get(), ModBlocks.DRYING_RACK.get(), ModBlocks.ROLLING_TABLE.get());
    }

    /** Blocks that need translucent rendering. */
    public static List<class_2248> translucentBlocks() {
        return List.of(ModBlocks.BONG.get());
    }

    /** Float predicate id for the pipe's load state. */
    public static final class_2960 PIPE_LOAD = HighCraft.id("pipe_load");

    /** The pipe's load state: 0 when empty, otherwise the loaded tier's ordinal plus one. */
    public static final class_6395 PIPE_LOAD_PROPERTY = (stack, world, user, seed) -> {
        // An empty pipe gives 0. A pipe loaded with the first tier gives 1, the second tier 2, and
        // so on, so model thresholds must follow CannabisTier order.
        var loaded = PipeItem.loadedTier(stack);
        return loaded == null ? 0f : loaded.ordinal() + 1;
    };

    /** Every item that has a separate model while it is being used. */
    public static List<class_1792> itemsWithUseModel() {
        // One joint per tier in CannabisTier order, then the blunt and the wood pipe. A new tier
        // adds its joint here without edits. The list is freshly built and mutable.
        List<class_1792> items = new ArrayList<>();
        for (var tier : CannabisTier.values()) items.add(ModItems.joint(tier));
        items.add(ModItems.BLUNT.get());
        items.add(ModItems.WOOD_PIPE.get());
        return items;
    }

}
