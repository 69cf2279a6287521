// Stand-in for the viewer mods' side of plugin loading (Jade, EMI, JEI): hands the mod's plugins recording registrations.
package stubs.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiInfoRecipe;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_5481;
import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/**
 * What the three viewers keep of the mod's plugins, and how each one then shows a block or a recipe:
 * Jade's tooltip lines, JEI's slot layout and drawing, EMI's widgets.
 */
public final class Viewers {

    /** A provider registered for a block class (and its subclasses). */
    public record ForBlock<P>(Class<?> blockClass, P provider) {}

    /** An ingredient's JEI info page. */
    public record JeiInfo(Object ingredient, IIngredientType<?> type, List<class_2561> lines) {}

    /** A slot JEI laid out: its role, position and stacks. */
    public record JeiSlot(RecipeIngredientRole role, int x, int y, List<class_1799> stacks) {}

    /** One recipe as JEI shows it: its slots, and what its category drew. */
    public record JeiView(Object recipe, List<JeiSlot> slots, class_332 graphics) {}

    /** A texture or a text line an EMI recipe placed. */
    public record Placed<T>(T what, int x, int y) {}

    public final List<ForBlock<IServerDataProvider<BlockAccessor>>> jadeData = new ArrayList<>();
    public final List<ForBlock<IBlockComponentProvider>> jadeComponents = new ArrayList<>();

    public final List<IRecipeCategory<?>> jeiCategories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> jeiRecipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<class_1799>> jeiCatalysts = new LinkedHashMap<>();
    public final List<JeiInfo> jeiInfo = new ArrayList<>();

    public final List<EmiRecipeCategory> emiCategories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> emiWorkstations = new LinkedHashMap<>();
    public final List<EmiRecipe> emiRecipes = new ArrayList<>();

    private static final IPluginConfig JADE_CONFIG = new IPluginConfig() {};

    private Viewers() {
    }

    /** Calls each plugin as its viewer does: Jade common then client, EMI's register, JEI's three steps in order. */
    public static Viewers load(List<Object> jadePlugins, List<Object> emiPlugins, List<Object> jeiPlugins) {
        Viewers v = new Viewers();
        IWailaCommonRegistration common = (provider, block) -> v.jadeData.add(new ForBlock<>(block, provider));
        IWailaClientRegistration client = (provider, block) -> v.jadeComponents.add(new ForBlock<>(block, provider));
        for (Object plugin : jadePlugins) ((IWailaPlugin) plugin).register(common);
        for (Object plugin : jadePlugins) ((IWailaPlugin) plugin).registerClient(client);

        EmiRegistry emi = v.new EmiRecorder();
        for (Object plugin : emiPlugins) ((EmiPlugin) plugin).register(emi);

        IJeiHelpers helpers = () -> stack -> new ItemIcon(stack);
        IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration() {
            @Override public void addRecipeCategories(IRecipeCategory<?>... added) { v.jeiCategories.addAll(List.of(added)); }

            @Override public IJeiHelpers getJeiHelpers() { return helpers; }
        };
        IRecipeRegistration recipes = new IRecipeRegistration() {
            @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                if (v.jeiCategory(type) == null) throw new IllegalStateException("no JEI category for " + type);
                v.jeiRecipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added);
            }

            @Override public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, class_2561... lines) {
                v.jeiInfo.add(new JeiInfo(ingredient, type, List.of(lines)));
            }
        };
        IRecipeCatalystRegistration catalysts = (stack, types) -> {
            for (RecipeType<?> type : types) v.jeiCatalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(stack);
        };
        for (Object plugin : jeiPlugins) ((IModPlugin) plugin).registerCategories(categories);
        for (Object plugin : jeiPlugins) ((IModPlugin) plugin).registerRecipes(recipes);
        for (Object plugin : jeiPlugins) ((IModPlugin) plugin).registerRecipeCatalysts(catalysts);
        return v;
    }

    public String summary() {
        int emiInfo = (int) emiRecipes.stream().filter(r -> r instanceof EmiInfoRecipe).count();
        return "Jade: " + jadeData.size() + " server data providers, " + jadeComponents.size() + " tooltip providers\n"
                + "JEI: " + jeiCategories.size() + " categories, " + count(jeiRecipes) + " recipes, "
                + count(jeiCatalysts) + " catalysts, " + jeiInfo.size() + " info entries\n"
                + "EMI: " + emiCategories.size() + " categories, " + (emiRecipes.size() - emiInfo) + " recipes, "
                + count(emiWorkstations) + " workstations, " + emiInfo + " info cards";
    }

    private static int count(Map<?, ? extends List<?>> map) {
        return map.values().stream().mapToInt(List::size).sum();
    }

    // ---- Jade

    /** Jade's tooltip for the block at pos: the server providers fill the data, then the components add their lines. */
    public List<class_2561> jadeTooltip(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        Accessor accessor = new Accessor(world, pos, state, world.method_8321(pos), new class_2487());
        // Server data is written into a fresh tag on each call, and the server providers run in
        // the same call as the tooltip. In Jade, by contrast, these providers run on the server
        // and the tag is sent to the client.
        for (ForBlock<IServerDataProvider<BlockAccessor>> entry : jadeData) {
            if (entry.blockClass().isInstance(state.method_26204())) entry.provider().appendServerData(accessor.data(), accessor);
        }
        List<class_2561> lines = new ArrayList<>();
        for (ForBlock<IBlockComponentProvider> entry : jadeComponents) {
            if (entry.blockClass().isInstance(state.method_26204())) entry.provider().appendTooltip(lines::add, accessor, JADE_CONFIG);
        }
        return lines;
    }

    private record Accessor(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, class_2487 data)
            implements BlockAccessor {
        @Override public class_1937 getLevel() { return world; }

        @Override public class_2338 getPosition() { return pos; }

        @Override public class_2680 getBlockState() { return state; }

        @Override public class_2586 getBlockEntity() { return blockEntity; }

        @Override public class_2487 getServerData() { return data; }
    }

    // ---- JEI

    /** The icon a JEI category shows: an item stack. */
    public record ItemIcon(class_1799 stack) implements mezz.jei.api.gui.drawable.IDrawable {}

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> jeiCategory(RecipeType<T> type) {
        for (IRecipeCategory<?> category : jeiCategories) {
            if (category.getRecipeType() == type) return (IRecipeCategory<T>) category;
        }
        return null;
    }

    /** Lays out and draws every recipe registered for the category's type. */
    public <T> List<JeiView> jeiShow(IRecipeCategory<T> category) {
        List<JeiView> views = new ArrayList<>();
        for (Object recipe : jeiRecipes.getOrDefault(category.getRecipeType(), List.of())) {
            T typed = category.getRecipeType().getRecipeClass().cast(recipe);
            List<JeiSlot> slots = new ArrayList<>();
            IRecipeLayoutBuilder builder = (role, x, y) -> {
                JeiSlot slot = new JeiSlot(role, x, y, new ArrayList<>());
                slots.add(slot);
                return new IRecipeSlotBuilder() {
                    @Override public IRecipeSlotBuilder addItemStack(class_1799 stack) {
                        slot.stacks().add(stack);
                        return this;
                    }
                };
            };
            category.setRecipe(builder, typed, new IFocusGroup() {});
            class_332 graphics = new class_332(category.getWidth(), category.getHeight());
            // This passes 0, 0 as the mouse position and an empty slots view. JEI instead passes
            // the cursor position and a view of the slots the layout built.
            category.draw(typed, new IRecipeSlotsView() {}, graphics, 0, 0);
            views.add(new JeiView(recipe, slots, graphics));
        }
        return views;
    }

    // ---- EMI

    private final class EmiRecorder implements EmiRegistry {
        @Override public void addCategory(EmiRecipeCategory category) { emiCategories.add(category); }

        @Override public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
            emiWorkstations.computeIfAbsent(category, c -> new ArrayList<>()).add(workstation);
        }

        @Override public void addRecipe(EmiRecipe recipe) { emiRecipes.add(recipe); }
    }

    /** The widgets an EMI recipe added. */
    public static final class EmiWidgets implements WidgetHolder {
        public final List<SlotWidget> slots = new ArrayList<>();
        public final List<Placed<EmiTexture>> textures = new ArrayList<>();
        public final List<Placed<class_5481>> texts = new ArrayList<>();

        @Override public SlotWidget addSlot(EmiIngredient stack, int x, int y) {
            SlotWidget slot = new SlotWidget(stack, x, y);
            slots.add(slot);
            return slot;
        }

        @Override public void addTexture(EmiTexture texture, int x, int y) { textures.add(new Placed<>(texture, x, y)); }

        @Override public void addText(class_5481 text, int x, int y, int color, boolean shadow) {
            // Only the text and its position are kept; the color and shadow arguments are dropped.
            // EMI draws the text with both.
            texts.add(new Placed<>(text, x, y));
        }
    }

    public EmiWidgets emiWidgets(EmiRecipe recipe) {
        EmiWidgets widgets = new EmiWidgets();
        recipe.addWidgets(widgets);
        return widgets;
    }
}
