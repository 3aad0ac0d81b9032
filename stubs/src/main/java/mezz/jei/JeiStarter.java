// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei;

import hellfirepvp.astralsorcery.common.integrations.ModIntegrationJEI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.plugins.jei.info.IngredientInfoRecipe;
import mezz.jei.util.ErrorUtil;
import net.minecraftforge.fml.common.Loader;

/**
 * JEI's start for the host: run(pluginClasses) makes each @JEIPlugin class (Astral Sorcery's own
 * first when that mod is loaded), calls registerCategories on all, then register on all, with one
 * recording Registry, kept in {@link #last} and returned.
 */
public class JeiStarter {
    public static Registry last;

    public static Registry run(Collection<Class<?>> pluginClasses) {
        List<Class<?>> classes = new ArrayList<>();
        if (Loader.isModLoaded("astralsorcery")) classes.add(ModIntegrationJEI.class);
        for (Class<?> c : pluginClasses) if (!classes.contains(c)) classes.add(c);
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(JEIPlugin.class) || !IModPlugin.class.isAssignableFrom(c)) continue;
            try {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make JEI plugin " + c.getName(), e);
            }
        }
        Registry registry = new Registry();
        for (IModPlugin p : plugins) p.registerCategories(registry);
        for (IModPlugin p : plugins) p.register(registry);
        return last = registry;
    }

    /** Records categories, recipes by category uid, catalysts, and the ingredient blacklist. */
    public static class Registry implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IIngredientBlacklist, IGuiHelper {
        public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
        public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
        public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
        public final Set<Object> blacklist = new HashSet<>();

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
        public void addIngredientToBlacklist(Object ingredient) {
            blacklist.add(ingredient);
        }

        @Override
        public boolean isIngredientBlacklisted(Object ingredient) {
            return blacklist.contains(ingredient);
        }

        @Override
        public void addRecipes(Collection<?> list, String uid) {
            ErrorUtil.checkNotNull(list, "recipes");
            ErrorUtil.checkNotNull(uid, "recipeCategoryUid");
            recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list);
        }

        @Override
        public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, String... keys) {
            addIngredientInfo(java.util.Collections.singletonList(ingredient), type, keys);
        }

        @Override
        public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> type, String... keys) {
            ErrorUtil.checkNotEmpty(ingredients, "ingredients");
            ErrorUtil.checkNotEmpty(keys, "descriptionKeys");
            addRecipes(IngredientInfoRecipe.create(this, ingredients, type, keys), "jei.information");
        }

        @Override
        public void addRecipeCatalyst(Object catalyst, String... uids) {
            ErrorUtil.checkIsValidIngredient(catalyst, "catalystIngredient");
            for (String uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
        }
    }
}
