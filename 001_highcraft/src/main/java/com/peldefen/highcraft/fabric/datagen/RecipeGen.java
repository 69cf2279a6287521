/*
 * Emits crafting and smelting recipes. First comes a fixed set for the seed, smoking items and
 * utility blocks, then the same four recipes for each CannabisTier. Per tier, leaves smelt into
 * dried marijuana, dried marijuana rolls into joints, and butter goes into a brownie or into
 * cookies. Each chain uses only its own tier's items, so tiers never mix. Every recipe unlocks on
 * one of its inputs. All but the smelting one take their id from the output item, so two recipes
 * with the same output would clash.
 */
package com.peldefen.highcraft.fabric.datagen;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2454;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class RecipeGen extends FabricRecipeProvider {
    /**
     * Cook time in ticks: 200 ticks is 10 seconds at 20 ticks per second.
     */
    private static final int SMELT_TIME = 200;

    public RecipeGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    @Override
    public void method_10419(class_8790 output) {
        generalRecipes(output);
        for (CannabisTier tier : CannabisTier.values()) {
            tierRecipes(output, tier);
        }
    }

    private void generalRecipes(class_8790 output) {
        class_2447
                .method_10437(class_7800.field_40642, ModItems.CANNABIS_SEED.get())
                .method_10434('S', class_1802.field_8317).method_10434('B', class_1802.field_8324)
                .method_10439(" B ").method_10439("BSB").method_10439(" B ")
                .method_10429(method_32807(class_1802.field_8317), method_10426(class_1802.field_8317))
                .method_10431(output);

        // The blunt takes only normal-tier dried marijuana and gives 2 per craft; dried marijuana
        // of higher tiers does not fit this pattern.
        class_2447
                .method_10436(class_7800.field_40642, ModItems.BLUNT.get(), 2)
                .method_10434('B', class_1802.field_8648).method_10434('W', ModItems.dried(CannabisTier.NORMAL))
                .method_10439("BBB").method_10439("WWW").method_10439("BBB")
                .method_10429(method_32807(ModItems.dried(CannabisTier.NORMAL)),
                        method_10426(ModItems.dried(CannabisTier.NORMAL)))
                .method_10431(output);

        // The diagonal pattern spans all three rows and columns, so it needs the full 3x3 grid.
        class_2447
                .method_10437(class_7800.field_40642, ModItems.WOOD_PIPE.get())
                .method_10434('B', class_1802.field_8428).method_10434('S', class_1802.field_8600)
                .method_10439("  S").method_10439(" S ").method_10439("B  ")
                .method_10429(method_32807(class_1802.field_8428), method_10426(class_1802.field_8428))
                .method_10431(output);

        class_2447
                .method_10437(class_7800.field_40642, ModItems.DRYING_RACK.get())
                .method_10434('S', class_1802.field_8600).method_10434('B', class_1802.field_8648)
                .method_10439("SSS").method_10439("B B").method_10439("S S")
                .method_10429(method_32807(class_1802.field_8648), method_10426(class_1802.field_8648))
                .method_10431(output);

        class_2447
                .method_10437(class_7800.field_40642, ModItems.BONG.get())
                .method_10434('G', class_1802.field_8280).method_10434('B', class_1802.field_8648)
                .method_10439(" G ").method_10439("GBG").method_10439("GGG")
                .method_10429(method_32807(class_1802.field_8280), method_10426(class_1802.field_8280))
                .method_10431(output);

        class_2447
                .method_10437(class_7800.field_40642, ModItems.GROW_LAMP.get())
                .method_10434('I', class_1802.field_8620)
                .method_10434('G', class_1802.field_8280)
                .method_10434('L', class_1802.field_8801)
                .method_10439("III").method_10439("GLG").method_10439("III")
                .method_10429(method_32807(class_1802.field_8801), method_10426(class_1802.field_8801))
                .method_10431(output);

        // P takes an item tag rather than one item, so any member of that tag fits those four
        // slots.
        class_2447
                .method_10437(class_7800.field_40642, ModItems.CURING_BARREL.get())
                .method_10433('P', class_3489.field_15537)
                .method_10434('I', class_1802.field_8620)
                .method_10439("PIP").method_10439("P P").method_10439("PIP")
                .method_10429(method_32807(class_1802.field_8620), method_10426(class_1802.field_8620))
                .method_10431(output);

        class_2447
                .method_10437(class_7800.field_40642, ModItems.ROLLING_TABLE.get())
                .method_10434('W', class_1802.field_19057)
                .method_10434('C', class_1802.field_8465)
                .method_10434('P', class_1802.field_8407)
                .method_10434('S', class_1802.field_8600)
                .method_10439(" W ").method_10439("PCP").method_10439("S S")
                .method_10429(method_32807(class_1802.field_8465), method_10426(class_1802.field_8465))
                .method_10431(output);

        // Shapeless: two of one item plus one of another, in any arrangement, give 4 filter tips.
        class_2450
                .method_10448(class_7800.field_40642, ModItems.FILTER_TIP.get(), 4)
                .method_10454(class_1802.field_8407).method_10454(class_1802.field_8407).method_10454(class_1802.field_8276)
                .method_10442(method_32807(class_1802.field_8407), method_10426(class_1802.field_8407))
                .method_10431(output);
    }

    private void tierRecipes(class_8790 output, CannabisTier tier) {
        // Experience comes from the tier. The id is set explicitly as the tier's dried_marijuana
        // id plus "_from_smelting", so it stays apart from ids taken from the output item.
        class_2454
                .method_17802(class_1856.method_8091(ModItems.leaves(tier)), class_7800.field_40642,
                        ModItems.dried(tier), tier.smeltExperience(), SMELT_TIME)
                .method_10469(method_32807(ModItems.leaves(tier)), method_10426(ModItems.leaves(tier)))
                .method_17972(output, HighCraft.id(tier.id("dried_marijuana") + "_from_smelting"));

        // Same three-row layout as the blunt but with a different outer item. Each tier's joint
        // needs that tier's dried marijuana and yields 2.
        class_2447
                .method_10436(class_7800.field_40642, ModItems.joint(tier), 2)
                .method_10434('P', class_1802.field_8407).method_10434('W', ModItems.dried(tier))
                .method_10439("PPP").method_10439("WWW").method_10439("PPP")
                .method_10429(method_32807(ModItems.dried(tier)), method_10426(ModItems.dried(tier)))
                .method_10431(output);

        // Filed under the food category: one fixed ingredient plus one of the tier's butter make a
        // single brownie.
        class_2450
                .method_10447(class_7800.field_40640, ModItems.edible(tier))
                .method_10454(class_1802.field_8423).method_10454(ModItems.butter(tier))
                .method_10442(method_32807(ModItems.butter(tier)), method_10426(ModItems.butter(tier)))
                .method_10431(output);

        // Two of a fixed ingredient plus one butter give 4 cookies, so one butter becomes either 4
        // cookies or 1 brownie.
        class_2450
                .method_10448(class_7800.field_40640, ModItems.cookie(tier), 4)
                .method_10454(class_1802.field_8861).method_10454(class_1802.field_8861).method_10454(ModItems.butter(tier))
                .method_10442(method_32807(ModItems.butter(tier)), method_10426(ModItems.butter(tier)))
                .method_10431(output);
    }
}
