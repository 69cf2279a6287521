/*
 * Declares the mod's four items in a deferred register under "highcraft". Each supplier runs only
 * after register attaches the register to the mod bus and Forge fires its registry events. The
 * seed is a block item that places ModBlock.CANNABIS_CROP, so that block's RegistryObject must
 * resolve by then. The joint is a SmokeableJoint that stacks to 16 and has uncommon rarity.
 */
package com.peldefen.highcraft.items;

import com.peldefen.highcraft.blocks.ModBlock;
import com.peldefen.highcraft.items.customs.SmokeableJoint;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItem {

    /**
     * Entries are created lazily, so get() on any field here works only after registration has
     * run.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "highcraft");

    //--- Base Items.
    public static final RegistryObject<Item> CANNABIS_SEED = ITEMS.register("cannabis_seed",
            () -> new ItemNameBlockItem(ModBlock.CANNABIS_CROP.get(), new Item.Properties()));

    /**
     * The registry id "marijuana_leaves" differs in spelling from the field name; resource files
     * and saved worlds use the id.
     */
    public static final RegistryObject<Item> MARIJAUNA_LEAVES = ITEMS.register("marijuana_leaves",
            () -> new Item(new Item.Properties()));

    //--- Extra Items.
    public static final RegistryObject<Item> DRIED_MARIJUANA = ITEMS.register("dried_marijuana",
            () -> new Item(new Item.Properties()));

    //--- Edible Items.
    public static final RegistryObject<Item> WEED_JOINT = ITEMS.register("weed_joint",
            () -> new SmokeableJoint(new Item.Properties()
                    .food(new FoodProperties.Builder().nutrition(0).alwaysEdible().fast().build())
                    .stacksTo(16)
                    .rarity(Rarity.UNCOMMON)
            ));


    //--- METHOD TO REGISTER EACH ITEM INTO MOD
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
