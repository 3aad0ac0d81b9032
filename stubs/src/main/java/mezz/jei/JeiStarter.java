// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiIngredientGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.util.ErrorUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;

/**
 * JEI's start for the host: run(pluginClasses) makes each @JEIPlugin class, calls
 * registerCategories on all, then register on all, with one recording Registry, kept in
 * {@link #last} and returned. show(stack) draws what JEI's recipe view shows for an item.
 */
public class JeiStarter {
    public static Registry last;

    public static Registry run(Collection<Class<?>> pluginClasses) {
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : pluginClasses) {
            if (!c.isAnnotationPresent(JEIPlugin.class) || !IModPlugin.class.isAssignableFrom(c)) continue;
            try {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A plugin class that cannot be instantiated stops the run with this exception,
                // whereas JEI logs it and carries on without it.
                throw new IllegalStateException("Cannot make JEI plugin " + c.getName(), e);
            }
        }
        Registry registry = new Registry();
        // Only registerCategories and then register are called on each plugin. JEI also calls
        // registerItemSubtypes and registerIngredients before these and onRuntimeAvailable after,
        // and none of those run here. An exception from any plugin ends the whole run, whereas JEI
        // logs it and drops only that plugin.
        for (IModPlugin p : plugins) p.registerCategories(registry);
        for (IModPlugin p : plugins) p.register(registry);
        return last = registry;
    }

    /** Records categories and recipes by category uid. */
    public static class Registry implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IIngredientBlacklist, IGuiHelper {
        public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
        public final Map<String, List<Object>> recipes = new LinkedHashMap<>();

        @Override
        public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
            for (IRecipeCategory<?> c : recipeCategories) {
                if (categories.containsKey(c.getUid())) throw new IllegalArgumentException("Recipe category already registered: " + c.getUid());
                categories.put(c.getUid(), c);
            }
        }

        @Override
        public IJeiHelpers getJeiHelpers() {
            return this;
        }

        @Override
        public IGuiHelper getGuiHelper() {
            return this;
        }

        @Override
        public IIngredientBlacklist getIngredientBlacklist() {
            return this;
        }

        @Override
        public void addRecipes(Collection<?> list, String uid) {
            ErrorUtil.checkNotNull(list, "recipes");
            ErrorUtil.checkNotNull(uid, "recipeCategoryUid");
            recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list);
        }

        @Override
        public IDrawableStatic createBlankDrawable(int width, int height) {
            // JEI's blank drawable draws nothing, but this one adds a "blank" entry to the record
            // each time it is drawn.
            return new Drawable("blank", width, height);
        }

        @Override
        public IDrawableStatic getSlotDrawable() {
            return new Drawable("slot", 18, 18);
        }
    }

    /**
     * The recipe view with the stack as focus (input or output), as the overlay records it: for each
     * category with such recipes its title, then each recipe as JEI's RecipeLayout makes and draws it:
     * ingredients, setRecipe, the background, the recipe's drawInfo, then its slots.
     */
    public static List<String> show(ItemStack stack) {
        Minecraft mc = Minecraft.func_71410_x();
        Gui.DRAWN.clear();
        for (IRecipeCategory<?> category : last.categories.values()) {
            boolean titled = false;
            for (Object recipe : last.recipes.getOrDefault(category.getUid(), new ArrayList<>())) {
                Ingredients ingredients = new Ingredients();
                ((IRecipeWrapper) recipe).getIngredients(ingredients);
                if (!ingredients.has(stack)) continue;
                if (!titled) mc.field_71466_p.func_175063_a(category.getTitle(), 0, -12, 0xFF404040);
                titled = true;
                draw(mc, category, recipe, ingredients);
            }
        }
        return new ArrayList<>(Gui.DRAWN);
    }

    @SuppressWarnings("unchecked")
    private static <T extends IRecipeWrapper> void draw(Minecraft mc, IRecipeCategory<T> category, Object recipe, Ingredients ingredients) {
        Layout layout = new Layout();
        category.setRecipe(layout, (T) recipe, ingredients);
        IDrawable background = category.getBackground();
        // The category's drawExtras is never called here, unlike JEI's recipe layout, which calls
        // it after drawing the background. Anything a category draws there is therefore missing
        // from the record.
        background.draw(mc, 0, 0);
        ((T) recipe).drawInfo(mc, background.getWidth(), background.getHeight(), 0, 0);
        for (Group<?> group : layout.groups.values()) group.draw(mc);
    }

    /** A drawable recorded as "name WxH at x,y". */
    private static class Drawable implements IDrawableStatic {
        private final String name;
        private final int width, height;

        Drawable(String name, int width, int height) {
            this.name = name;
            this.width = width;
            this.height = height;
        }

        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }

        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
            Gui.DRAWN.add(name + " " + width + "x" + height + " at " + xOffset + "," + yOffset);
        }
    }

    private static class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>(), outputs = new HashMap<>();

        @Override public <T> void setInputs(IIngredientType<T> type, List<T> input) { inputs.put(type, each(input)); }
        @Override public <T> void setOutputs(IIngredientType<T> type, List<T> output) { outputs.put(type, each(output)); }

        @SuppressWarnings("unchecked")
        @Override public <T> List<List<T>> getInputs(IIngredientType<T> type) { return (List<List<T>>) (List<?>) inputs.getOrDefault(type, new ArrayList<>()); }

        @SuppressWarnings("unchecked")
        @Override public <T> List<List<T>> getOutputs(IIngredientType<T> type) { return (List<List<T>>) (List<?>) outputs.getOrDefault(type, new ArrayList<>()); }

        private static List<List<?>> each(List<?> list) {
            List<List<?>> out = new ArrayList<>();
            for (Object o : list) out.add(java.util.Collections.singletonList(o));
            return out;
        }

        /** The stack (same item and damage) is among the inputs or outputs. */
        boolean has(ItemStack stack) {
            for (Map<IIngredientType<?>, List<List<?>>> side : java.util.Arrays.asList(inputs, outputs))
                for (List<List<?>> slots : side.values())
                    for (List<?> slot : slots)
                        for (Object o : slot) if (o instanceof ItemStack && ((ItemStack) o).func_77969_a(stack)) return true;
            return false;
        }
    }

    private static class Layout implements IRecipeLayout {
        private final Map<IIngredientType<?>, Group<?>> groups = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        @Override
        public <T> IGuiIngredientGroup<T> getIngredientsGroup(IIngredientType<T> type) {
            return (IGuiIngredientGroup<T>) groups.computeIfAbsent(type, t -> new Group<>(type));
        }
    }

    /** Slots 16x16 (default renderer), each with its background 1 pixel out and its first ingredient drawn. */
    private static class Group<T> implements IGuiIngredientGroup<T> {
        private final IIngredientType<T> type;
        private final Map<Integer, int[]> slots = new TreeMap<>();
        private final Map<Integer, Boolean> input = new HashMap<>();
        private final Map<Integer, IDrawable> backgrounds = new HashMap<>();
        private final Map<Integer, List<T>> contents = new HashMap<>();

        Group(IIngredientType<T> type) {
            this.type = type;
        }

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            slots.put(slotIndex, new int[]{xPosition, yPosition});
            this.input.put(slotIndex, input);
        }

        @Override
        public void setBackground(int slotIndex, IDrawable background) {
            backgrounds.put(slotIndex, background);
        }

        @Override
        public void set(IIngredients ingredients) {
            List<List<T>> in = ingredients.getInputs(type), out = ingredients.getOutputs(type);
            int i = 0, o = 0;
            for (Integer slot : slots.keySet()) {
                if (input.get(slot) && i < in.size()) contents.put(slot, in.get(i++));
                else if (!input.get(slot) && o < out.size()) contents.put(slot, out.get(o++));
            }
        }

        void draw(Minecraft mc) {
            for (Map.Entry<Integer, int[]> e : slots.entrySet()) {
                int x = e.getValue()[0], y = e.getValue()[1];
                if (backgrounds.containsKey(e.getKey())) backgrounds.get(e.getKey()).draw(mc, x - 1, y - 1);
                List<T> shown = contents.get(e.getKey());
                if (shown == null || shown.isEmpty()) continue;
                T first = shown.get(0);
                Gui.DRAWN.add("ingredient " + (first instanceof ItemStack ? ((ItemStack) first).func_77973_b().getRegistryName() : first) + " at " + x + "," + y);
            }
        }
    }
}
