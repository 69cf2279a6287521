package com.peldefen.highcraft.content;

import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * Niveles de potencia de la planta: cada uno trae sus versiones propias de cada
 * producto. Las del {@link #NORMAL} conservan los ids sin prefijo.
 */
public enum CannabisTier {
    /**
     * Declaration order is the tier order. next(), isMax(), byIndex() and the compost bonus all
     * use ordinal(), so tiers must stay in ascending order, and reordering them changes behaviour.
     */
    NORMAL("", "weed_joint", 0, 1200, 800, 1400, 70, 0.35F, class_124.field_1060),
    PREMIUM("premium_", "premium_joint", 1, 1500, 1000, 1700, 90, 0.5F, class_124.field_1075),
    PRIMO("primo_", "primo_joint", 2, 1800, 1200, 2000, 110, 0.7F, class_124.field_1076),
    LEGENDARY("legendary_", "legendary_joint", 3, 2400, 1600, 2600, 130, 0.9F, class_124.field_1065);

    private final String prefix;
    /**
     * jointId is given on its own rather than built from prefix: NORMAL's joint is weed_joint, not
     * joint.
     */
    private final String jointId;
    private final int amplifier;
    private final int smokeDuration;
    private final int bongDuration;
    private final int edibleDuration;
    private final int jointUseTicks;
    /** Experiencia de fundición de este grado. */
    private final float smeltExperience;
    private final class_124 color;

    CannabisTier(String prefix, String jointId, int amplifier, int smokeDuration, int bongDuration,
                 int edibleDuration, int jointUseTicks, float smeltExperience, class_124 color) {
        this.prefix = prefix;
        this.jointId = jointId;
        this.amplifier = amplifier;
        this.smokeDuration = smokeDuration;
        this.bongDuration = bongDuration;
        this.edibleDuration = edibleDuration;
        this.jointUseTicks = jointUseTicks;
        this.smeltExperience = smeltExperience;
        this.color = color;
    }

    /** Prefijo del id de registro (vacío para {@link #NORMAL}). */
    public String prefix() {
        return prefix;
    }

    public int amplifier() {
        return amplifier;
    }

    public int smokeDuration() {
        return smokeDuration;
    }

    public int bongDuration() {
        return bongDuration;
    }

    public int edibleDuration() {
        return edibleDuration;
    }

    public int jointUseTicks() {
        return jointUseTicks;
    }

    public float smeltExperience() {
        return smeltExperience;
    }

    /** Color del nombre de este grado. */
    public class_124 color() {
        return color;
    }

    /** Id de registro del porro de este grado ({@code legendary_joint}). */
    public String jointId() {
        return jointId;
    }

    /** Id de registro con prefijo: {@code id("bud")} → {@code premium_bud}. */
    public String id(String suffix) {
        // NORMAL's empty prefix leaves the suffix unchanged: id("bud") is bud.
        return prefix + suffix;
    }

    /** Nombre del grado (Premium, Legendary…), teñido de su color. */
    public class_5250 displayName() {
        // The key comes from the lower-cased constant name, e.g. highcraft.tier.primo. Locale.ROOT
        // keeps it independent of the system locale.
        return class_2561.method_43471("highcraft.tier." + name().toLowerCase(Locale.ROOT))
                .method_27692(color);
    }

    /** El grado siguiente. {@link #LEGENDARY} es el techo: devuelve él mismo. */
    public CannabisTier next() {
        int next = ordinal() + 1;
        // Past the last tier this returns the tier itself, so repeated calls stop at LEGENDARY.
        return next < values().length ? values()[next] : this;
    }

    /** Si no hay grado por encima al que crecer. */
    public boolean isMax() {
        return ordinal() == values().length - 1;
    }

    /** Grado por amplificador de efecto; {@link #NORMAL} si no coincide ninguno. */
    public static CannabisTier byAmplifier(int amplifier) {
        // Amplifiers must stay unique per tier; with a duplicate, the first declared tier wins.
        // Unmatched values such as 5 fall back to NORMAL.
        for (CannabisTier tier : values()) {
            if (tier.amplifier == amplifier) {
                return tier;
            }
        }
        return NORMAL;
    }

    /** Grado por su posición, acotada a los grados existentes. */
    public static CannabisTier byIndex(int index) {
        CannabisTier[] all = values();
        // Out-of-range indexes snap to the nearest end: -1 gives NORMAL, and 9 gives LEGENDARY.
        return all[Math.clamp(index, 0, all.length - 1)];
    }
}
