package com.peldefen.highcraft.client;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.registry.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Screen overlay for the High effect: two tinted bands fading in from the top and bottom edges.
 * The tint follows the effect's amplifier and the opacity pulses slowly and fades as the effect
 * runs out.
 */
public final class HighOverlay {

    private HighOverlay() {
    }

    /** Band tint at amplifier 0 ({@code TINT_BASE}) and at {@code MAX_TIER} ({@code TINT_PURE}). */
    private static final int TINT_BASE = 0x4CAF50;
    private static final int TINT_PURE = 0x1FE023;
    /** Base alpha before amplifier, pulse, fade and config scaling. */
    private static final int MAX_ALPHA = 140;
    /**
     * Alpha grows 25% per amplifier step up to MAX_TIER: at amplifier 3 the base alpha is
     * multiplied by 1.75.
     */
    private static final float ALPHA_PER_TIER = 0.25F;
    /** Amplifier at which tint and alpha boost stop growing. */
    private static final int MAX_TIER = 3;
    /** Remaining ticks over which the overlay fades out as the effect runs down. */
    private static final int FADE_OUT_TICKS = 60;
    /** Each end band covers this fraction of the screen height. */
    private static final float BAND = 0.42F;

    /** {@code screenOverlay} disables it; {@code screenOverlayStrength} scales the opacity. */
    public static void render(class_332 graphics, int screenWidth, int screenHeight) {
        if (!HighCraftConfig.get().screenOverlay) return;

        var minecraft = class_310.method_1551();
        var player = minecraft.field_1724;
        if (player == null || minecraft.field_1690.field_1842) return;

        var instance = player.method_6112(ModEffects.HIGH.holder());
        if (instance == null) return;

        // Alpha can reach 0 when the strength setting is 0 or no ticks remain; nothing is drawn
        // then.
        int alpha = alphaFor(instance, player.field_6012);
        if (alpha <= 0) return;

        int color = (alpha << 24) | tintFor(instance.method_5578());
        // At height 480 each band is 201 px, leaving 78 px in the middle clear.
        int band = (int) (screenHeight * BAND);

        // Top band fades downward, bottom band fades upward; the center stays clear.
        graphics.method_25296(0, 0, screenWidth, band, color, 0x00000000);
        graphics.method_25296(0, screenHeight - band, screenWidth, screenHeight, 0x00000000, color);
    }

    private static int tintFor(int amplifier) {
        // Amplifier 1 gives t = 0.333, so red goes from 76 toward 31 and ends at 61. Amplifier 3
        // and above gives the pure tint; negative amplifiers clamp to the base tint.
        float t = Math.clamp(amplifier / (float) MAX_TIER, 0f, 1f);
        int red = lerp((TINT_BASE >> 16) & 0xFF, (TINT_PURE >> 16) & 0xFF, t);
        int green = lerp((TINT_BASE >> 8) & 0xFF, (TINT_PURE >> 8) & 0xFF, t);
        int blue = lerp(TINT_BASE & 0xFF, TINT_PURE & 0xFF, t);
        return (red << 16) | (green << 8) | blue;
    }

    private static int lerp(int from, int to, float t) {
        return Math.round(from + (to - from) * t);
    }

    private static int alphaFor(class_1293 instance, int age) {
        float tierBoost = 1f + ALPHA_PER_TIER * Math.min(instance.method_5578(), MAX_TIER);
        // A slow pulse on the opacity.
        float rhythm = 0.85f + 0.15f * (float) Math.sin(age / 25.0F);
        // With 30 ticks left, fade is 0.5; at 60 or more it stays 1.
        float fade = instance.method_5584() >= FADE_OUT_TICKS ? 1f : instance.method_5584() / (float) FADE_OUT_TICKS;
        float strength = (float) HighCraftConfig.get().screenOverlayStrength;
        // Amplifier 1 at the pulse peak with strength 1 gives 140 × 1.25 = 175. The cap keeps
        // alpha inside the top byte when strength is raised.
        return Math.min(255, (int) (MAX_ALPHA * tierBoost * rhythm * fade * strength));
    }

}
