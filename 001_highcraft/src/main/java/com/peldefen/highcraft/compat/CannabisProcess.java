/*
 * Describes the cannabis processes as plain data for a recipe viewer. Each record pairs a
 * synthetic id, a workstation stack, input stacks, one output stack and a translation key for its
 * hint. all() concatenates five builders in the order crossbreed, drying, curing, butter, rolling.
 * Each builder walks CannabisTier.values() and makes at most one entry per tier. The bong and
 * filter helpers supply only an icon and a text line for info cards, not processes.
 */
package com.peldefen.highcraft.compat;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * One way to produce something: what goes in, what comes out, and which block does the work.
 */
public record CannabisProcess(class_2960 id, class_1799 workstation, List<class_1799> inputs, class_1799 output, String hintKey) {

    /** Path prefix that marks process ids as synthetic. */
    private static final String SYNTHETIC = "/";

    /**
     * The key becomes translatable text, so the hint is resolved in the current language when it
     * is shown.
     */
    public class_2561 hint() {
        return class_2561.method_43471(hintKey);
    }

    /**
     * Every process id gets a "/" at the front of its path, so drying entries have a path of
     * "/drying/" followed by the tier's leaf id.
     */
    private static class_2960 syntheticId(String path) {
        return HighCraft.id(SYNTHETIC + path);
    }

    public static List<CannabisProcess> all() {
        List<CannabisProcess> processes = new ArrayList<>();
        processes.addAll(crossbreed());
        processes.addAll(drying());
        processes.addAll(curing());
        processes.addAll(butter());
        processes.addAll(rolling());
        return processes;
    }

    /** Two leaves of a tier breed one of the next. */
    public static List<CannabisProcess> crossbreed() {
        List<CannabisProcess> list = new ArrayList<>();
        for (CannabisTier tier : CannabisTier.values()) {
            CannabisTier next = tier.next();
            // Skips any tier whose next() returns itself, which would otherwise list leaves
            // breeding into the same leaves.
            if (next == tier) continue;
            // Uses two separate one-item stacks rather than one stack of two, so the viewer shows
            // two input slots. The grow lamp is the workstation.
            list.add(new CannabisProcess(syntheticId("crossbreed/" + tier.id("marijuana_leaves")),
                    new class_1799(ModItems.GROW_LAMP.get()),
                    List.of(new class_1799(ModItems.leaves(tier)), new class_1799(ModItems.leaves(tier))),
                    new class_1799(ModItems.leaves(next)), "highcraft.process.crossbreed"));
        }
        return list;
    }

    public static List<CannabisProcess> drying() {
        List<CannabisProcess> list = new ArrayList<>();
        for (CannabisTier tier : CannabisTier.values()) {
            // Unlike crossbreeding and curing, drying has no skip, so every tier gets an entry.
            list.add(new CannabisProcess(syntheticId("drying/" + tier.id("marijuana_leaves")),
                    new class_1799(ModItems.DRYING_RACK.get()),
                    List.of(new class_1799(ModItems.leaves(tier))),
                    new class_1799(ModItems.dried(tier)), "highcraft.process.drying"));
        }
        return list;
    }

    public static List<CannabisProcess> curing() {
        List<CannabisProcess> list = new ArrayList<>();
        for (CannabisTier tier : CannabisTier.values()) {
            CannabisTier next = tier.next();
            // Also skips when the next tier is the maximum, so dried material of the max tier is
            // never a curing output.
            if (next == tier || next.isMax()) continue;
            list.add(new CannabisProcess(syntheticId("curing/" + tier.id("dried_marijuana")),
                    new class_1799(ModItems.CURING_BARREL.get()),
                    List.of(new class_1799(ModItems.dried(tier))),
                    new class_1799(ModItems.dried(next)), "highcraft.process.curing"));
        }
        return list;
    }

    /** Each butter process yields two butter. */
    public static List<CannabisProcess> butter() {
        List<CannabisProcess> list = new ArrayList<>();
        for (CannabisTier tier : CannabisTier.values()) {
            // Each tier gets one entry. Its inputs are the tier's dried material plus a vanilla
            // item, and its workstation is another vanilla item.
            list.add(new CannabisProcess(syntheticId("butter/" + tier.id("cannabis_butter")),
                    new class_1799(class_1802.field_8638),
                    List.of(new class_1799(ModItems.dried(tier)), new class_1799(class_1802.field_8705)),
                    new class_1799(ModItems.butter(tier), 2), "highcraft.process.butter"));
        }
        return list;
    }

    public static List<CannabisProcess> rolling() {
        List<CannabisProcess> list = new ArrayList<>();
        for (CannabisTier tier : CannabisTier.values()) {
            // Rolling ids use tier.jointId() rather than tier.id(...). Each entry outputs three
            // joints from one dried item and one vanilla item.
            list.add(new CannabisProcess(syntheticId("rolling/" + tier.jointId()),
                    new class_1799(ModItems.ROLLING_TABLE.get()),
                    List.of(new class_1799(ModItems.dried(tier)), new class_1799(class_1802.field_8407)),
                    new class_1799(ModItems.joint(tier), 3), "highcraft.process.rolling"));
        }
        return list;
    }

    /** Icon for the bong's info card. */
    public static class_1799 bongIcon() {
        return new class_1799(ModItems.BONG.get());
    }

    /**
     * A single translated line that becomes the bong card's body text.
     */
    public static List<class_2561> bongInfo() {
        return List.of(class_2561.method_43471("highcraft.process.bong"));
    }

    /** Icon for the filter's info card. */
    public static class_1799 filterIcon() {
        return new class_1799(ModItems.FILTER_TIP.get());
    }

    public static List<class_2561> filterInfo() {
        return List.of(class_2561.method_43471("highcraft.process.filter"));
    }
}
