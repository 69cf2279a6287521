/*
 * Writes the en_us language file. Fixed keys are given as literal strings. Item and block names go
 * through the builder calls that take the registered object, so their keys follow the id each one
 * was registered under. A single loop gives every CannabisTier value six item names, each starting
 * with a capitalised prefix that displayPrefix builds from the tier. Many strings carry %s
 * placeholders, and the code that formats them must pass arguments in the same order and count.
 */
package com.peldefen.highcraft.fabric.datagen;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/** English names for everything; the per-tier item names are built from the tier enum. */
public class LanguageGen extends FabricLanguageProvider {
    /**
     * The registry lookup future is handed to the parent provider, and "en_us" fixes the locale of
     * the file it writes.
     */
    public LanguageGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, "en_us", registries);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registries, TranslationBuilder builder) {
        // Creative tab title; nothing here links it to the item group, so the key must match the
        // one the group is built with by hand.
        builder.add("itemGroup.highcraft.main", "HighCraft: Mental Journey");

        // The four tier keys are typed out rather than built from the enum, so a new tier needs a
        // key here as well as its names from the loop below.
        builder.add("highcraft.tier.normal", "Normal");
        builder.add("highcraft.tier.premium", "Premium");
        builder.add("highcraft.tier.primo", "Primo");
        builder.add("highcraft.tier.legendary", "Legendary");

        // Each tier adds six entries: PREMIUM gives "Premium Marijuana Leaves", while NORMAL, with
        // an empty prefix, gives plain "Marijuana Leaves".
        for (CannabisTier tier : CannabisTier.values()) {
            String prefix = displayPrefix(tier);
            builder.add(ModItems.leaves(tier), prefix + "Marijuana Leaves");
            builder.add(ModItems.dried(tier), prefix + "Dried Marijuana");
            // With an empty prefix the normal joint would be named just "Joint", so it gets "Weed
            // Joint" instead; a primo joint reads "Primo Joint".
            builder.add(ModItems.joint(tier), tier == CannabisTier.NORMAL ? "Weed Joint" : prefix + "Joint");
            builder.add(ModItems.edible(tier), prefix + "Cannabis Brownie");
            builder.add(ModItems.butter(tier), prefix + "Cannabis Butter");
            builder.add(ModItems.cookie(tier), prefix + "Cannabis Cookie");
        }

        builder.add(ModItems.CANNABIS_SEED.get(), "Cannabis Seed");
        builder.add(ModItems.BLUNT.get(), "Blunt");
        builder.add(ModItems.WOOD_PIPE.get(), "Wood Pipe");
        builder.add(ModItems.FILTER_TIP.get(), "Filter Tip");

        // The block overload uses the block's own translation key, not the key of its item form.
        builder.add(ModBlocks.DRYING_RACK.get(), "Drying Rack");
        builder.add(ModBlocks.BONG.get(), "Bong");
        builder.add(ModBlocks.GROW_LAMP.get(), "Grow Lamp");
        builder.add(ModBlocks.CURING_BARREL.get(), "Curing Barrel");
        builder.add(ModBlocks.ROLLING_TABLE.get(), "Rolling Table");

        builder.add("effect.highcraft.high", "High");

        builder.add("subtitles.highcraft.smoke_inhale", "Taking a drag");
        builder.add("subtitles.highcraft.smoke_exhale", "Blowing out smoke");
        builder.add("subtitles.highcraft.bong_bubble", "Bong bubbling");
        builder.add("subtitles.highcraft.rolling", "Rolling a joint");

        // This key sits under the minecraft entity namespace rather than highcraft, so it must
        // match the key the villager profession name is looked up by.
        builder.add("entity.minecraft.villager.cannabis_trader", "Cannabis Trader");

        // Placeholders are filled by position, so the caller's argument count and order must line
        // up with each string.
        builder.add("highcraft.tooltip.quality", "Quality: %s");
        builder.add("highcraft.tooltip.duration", "High: ~%s s");
        builder.add("highcraft.tooltip.onset", "Kicks in after %s s");
        builder.add("highcraft.tooltip.leaves", "Dry it in a furnace or a drying rack");
        builder.add("highcraft.tooltip.dried", "Roll it, or load a bong or a pipe");
        builder.add("highcraft.tooltip.pipe", "Reusable: load it, smoke it, load it again");
        builder.add("highcraft.tooltip.seed", "Plants keep this quality. Crossbreed to improve it");
        builder.add("highcraft.tooltip.butter", "Bake it into food, or cure it further");
        builder.add("highcraft.tooltip.filter", "Hold it in your off hand while smoking");

        builder.add("block.highcraft.curing_barrel.empty", "Empty. Put dried marijuana in");
        // Takes two arguments: the days left, then a second value shown in parentheses. Swapping
        // them at the call site swaps them in the text.
        builder.add("block.highcraft.curing_barrel.curing", "Curing... %s day(s) left (%s)");
        builder.add("block.highcraft.rolling_table.no_material", "Load some dried marijuana first");
        builder.add("block.highcraft.rolling_table.no_paper", "Needs %s more paper");
        builder.add("block.highcraft.rolling_table.rolled", "Rolled %s joints (%s)");

        builder.add("highcraft.message.tolerance", "Tolerance: %s/%s");
        builder.add("highcraft.message.abuse", "Your head is not keeping up...");
        builder.add("highcraft.message.comedown", "The high wears off");

        builder.add("block.highcraft.drying_rack.drying", "Drying... (%s/%s)");
        builder.add("item.highcraft.wood_pipe.requires", "You need dried marijuana to load it");
        builder.add("item.highcraft.wood_pipe.empty", "Empty. Right-click to load it");
        builder.add("item.highcraft.wood_pipe.loaded", "Loaded: %s");

        // Each advancement needs both a title key and a description key, and the id between
        // "advancements.highcraft." and the suffix must match the advancement's own id.
        builder.add("advancements.highcraft.root.title", "HighCraft: Mental Journey");
        builder.add("advancements.highcraft.root.description", "Get a cannabis seed");
        builder.add("advancements.highcraft.first_harvest.title", "First Harvest");
        builder.add("advancements.highcraft.first_harvest.description", "Harvest a mature cannabis plant");
        builder.add("advancements.highcraft.dried.title", "Patience");
        builder.add("advancements.highcraft.dried.description", "Dry your leaves in a furnace or a drying rack");
        builder.add("advancements.highcraft.first_joint.title", "Rolled Your Own");
        builder.add("advancements.highcraft.first_joint.description", "Get something you can smoke");
        builder.add("advancements.highcraft.bong.title", "Bubbles");
        builder.add("advancements.highcraft.bong.description", "Build a bong and share the moment");
        builder.add("advancements.highcraft.grow_lamp.title", "Indoor Season");
        builder.add("advancements.highcraft.grow_lamp.description", "Build a grow lamp and farm underground");
        builder.add("advancements.highcraft.legendary.title", "Legendary Strain");
        builder.add("advancements.highcraft.legendary.description", "Crossbreed your way up to legendary quality");
        builder.add("advancements.highcraft.trade.title", "Business Contact");
        builder.add("advancements.highcraft.trade.description", "Buy something from a cannabis trader");

        // Jade probe text
        builder.add("config.jade.plugin_highcraft.bong", "Bong");
        // The config.jade keys label one Jade entry per block kind. The highcraft.jade keys after
        // them are the lines those entries display.
        builder.add("config.jade.plugin_highcraft.drying_rack", "Drying Rack");
        builder.add("config.jade.plugin_highcraft.cannabis_crop", "Cannabis Crop");
        builder.add("config.jade.plugin_highcraft.curing_barrel", "Curing Barrel");
        builder.add("config.jade.plugin_highcraft.rolling_table", "Rolling Table");
        builder.add("highcraft.jade.bong.water", "Filled with water");
        builder.add("highcraft.jade.bong.no_water", "No water");
        builder.add("highcraft.jade.bong.charge", "Loaded: %s");
        builder.add("highcraft.jade.bong.no_charge", "Not loaded");
        builder.add("highcraft.jade.rack.empty", "Empty");
        builder.add("highcraft.jade.rack.drying", "Drying %s/%s (%s)");
        builder.add("highcraft.jade.rack.ready", "Ready: %s");
        builder.add("highcraft.jade.crop.quality", "Quality: %s");
        builder.add("highcraft.jade.crop.crossbreedable", "Can still improve by crossbreeding");
        builder.add("highcraft.jade.crop.needs_greenhouse", "Needs a roof and a grow lamp nearby");
        builder.add("highcraft.jade.barrel.empty", "Empty");
        builder.add("highcraft.jade.barrel.contents", "%s x %s inside");
        // %% is the format escape for a literal percent sign, so an argument of 40 shows as
        // "Curing: 40%".
        builder.add("highcraft.jade.barrel.progress", "Curing: %s%%");
        builder.add("highcraft.jade.barrel.remaining", "%s day(s) left (about %s)");
        builder.add("highcraft.jade.barrel.ready_for", "Ready: will give %s");
        builder.add("highcraft.jade.table.empty", "Nothing loaded");
        builder.add("highcraft.jade.table.paper", "Paper: %s");
        builder.add("highcraft.jade.table.dried", "Dried marijuana: %s");
        builder.add("highcraft.jade.table.result", "Would roll %s joints (%s)");
        builder.add("highcraft.jade.table.missing_paper", "Needs %s more paper");

        // Process guide (JEI / EMI)
        builder.add("highcraft.jei.process", "HighCraft: Processing");
        // The same title is stored under two keys, one for each recipe viewer, so a change to one
        // should be copied to the other.
        builder.add("emi.category.highcraft.process", "HighCraft: Processing");

        // The process guide texts have no placeholders. They state game rules such as sun versus
        // shade drying, the Primo cap on curing and the indoor need for top tiers as fixed prose,
        // so they must be edited by hand whenever those rules change.
        builder.add("highcraft.process.drying", "Right-click the rack with leaves. Slow but needs no fuel. In the sun it dries fast but may lose quality; in the shade it is slower and keeps it.");
        builder.add("highcraft.process.curing", "Right-click the barrel with dried marijuana and wait a couple of in-game days. Caps at Primo: legendary only comes from crossbreeding.");
        builder.add("highcraft.process.crossbreed", "A ripe plant next to another ripe plant of equal or better quality slowly improves on its own. Primo and Legendary need an indoor grow: no open sky above, and a grow lamp within range.");
        builder.add("highcraft.process.butter", "Right-click a water cauldron placed over fire with dried marijuana.");
        builder.add("highcraft.process.rolling", "Load paper and dried marijuana, then right-click empty-handed. Mixing qualities gives the average. Sneak + right-click takes everything back.");
        builder.add("highcraft.process.bong", "Place it, fill it with a water bucket, load it with dried marijuana of any quality, then right-click empty-handed. Everyone within a few blocks gets high at once.");
        // "25%" is literal text and does not follow any change to the duration cut the filter
        // actually applies.
        builder.add("highcraft.process.filter", "Hold it in your off hand while smoking. It is consumed, the high is 25% shorter and the downsides are halved.");
        // These two rack lines belong with the other highcraft.jade.rack keys. Where they sit
        // among the calls only affects readability, but adding the same key twice makes the
        // builder fail.
        builder.add("highcraft.jade.rack.sunny", "In direct sun: fast, but risks quality");
        builder.add("highcraft.jade.rack.shaded", "In the shade: slow, keeps quality");
    }

    /**
     * Returns "" for NORMAL. Any other tier is lowercased, gets its first letter upper-cased and a
     * trailing space, e.g. LEGENDARY becomes "legendary" and then "Legendary ". Locale.ROOT keeps
     * the result the same whatever the system locale is.
     */
    private static String displayPrefix(CannabisTier tier) {
        if (tier == CannabisTier.NORMAL) {
            return "";
        }
        String name = tier.name().toLowerCase(Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1) + " ";
    }
}
