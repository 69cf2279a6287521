package com.peldefen.highcraft.content.block;

import com.peldefen.highcraft.content.blockentity.GrowLampBlockEntity;
import com.peldefen.highcraft.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * A grow lamp. Its block entity bonemeals growable blocks around and below it every
 * {@link com.peldefen.highcraft.config.HighCraftConfig#growLampInterval growLampInterval}
 * ticks, and its presence lets nearby indoor crops breed up to Primo and Legendary.
 */
public class GrowLampBlock extends class_2237 {
	public static final MapCodec<GrowLampBlock> CODEC = method_54094(GrowLampBlock::new);

	public GrowLampBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	public MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}

	@Override
	protected class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new GrowLampBlockEntity(pos, state);
	}

	@Override
	@Nullable
	public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
		// The lamp only works on the server; the client has nothing to tick.
		return level.field_9236 ? null
				: method_31618(type, ModBlockEntities.growLamp(), GrowLampBlockEntity::serverTick);
	}
}
