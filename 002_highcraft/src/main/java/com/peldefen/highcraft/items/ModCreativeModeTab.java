/*
 * Registers one creative-mode tab in a deferred register under the "highcraft" namespace. The tab
 * is built only when Forge fires its registry events, after register has attached the register to
 * the mod bus. Its icon and contents call get() on ModItem entries, so those items must already be
 * registered when the tab is built or shown.
 */
package com.peldefen.highcraft.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "highcraft");

    public static final RegistryObject<CreativeModeTab> HIGHCRAFT_ITEMS_TAB = CREATIVE_MODE_TABS.register("titlegroup",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModItem.MARIJAUNA_LEAVES.get()))
                    .title(Component.translatable("creativetab.peldefen.titlegroup"))
                    .displayItems((pParameters, pOutput) -> {
                        // Items appear in the tab in the order they are accepted here.
                        pOutput.accept(ModItem.CANNABIS_SEED.get());
                        pOutput.accept(ModItem.MARIJAUNA_LEAVES.get());
                        pOutput.accept(ModItem.DRIED_MARIJUANA.get());
                        pOutput.accept(ModItem.WEED_JOINT.get());

                    }).build());


    /**
     * Call this once on the mod event bus during mod construction, before the registry events
     * fire, or the tab is never created.
     */
    public static void register(IEventBus eventBus) { CREATIVE_MODE_TABS.register(eventBus); }
}
