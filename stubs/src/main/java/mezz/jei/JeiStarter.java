// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.util.ErrorUtil;

/**
 * JEI's start for the host: run(pluginClasses) makes each @JEIPlugin class, calls
 * registerCategories on all, then register on all, with one recording Registry, kept in
 * {@link #last} and returned.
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
                throw new IllegalStateException("Cannot make JEI plugin " + c.getName(), e);
            }
        }
        Registry registry = new Registry();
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
    }
}
