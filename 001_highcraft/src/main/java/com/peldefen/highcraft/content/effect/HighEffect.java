package com.peldefen.highcraft.content.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

/**
 * Neutral status effect. Its update tick is never applied, since
 * {@link #method_5552} always returns {@code false}.
 */
public class HighEffect extends class_1291 {

    /* RGB. */
    private static final int COLOR = 0x7CFC00;

    public HighEffect() {
        super(class_4081.field_18273, COLOR);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Not reached while method_5552 returns false, so this result has no effect.
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
