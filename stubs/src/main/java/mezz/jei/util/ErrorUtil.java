// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.util;

import java.util.Collection;
import net.minecraft.item.ItemStack;

public class ErrorUtil {
    public static void checkNotNull(Object o, String name) {
        if (o == null) throw new NullPointerException(name + " must not be null.");
    }

    /** Not null, and not an empty ItemStack. */
    public static void checkIsValidIngredient(Object ingredient, String name) {
        checkNotNull(ingredient, name);
        if (ingredient instanceof ItemStack && ((ItemStack) ingredient).func_190926_b()) throw new IllegalArgumentException(name + " must not be empty.");
    }

    public static void checkNotEmpty(Object[] values, String name) {
        checkNotNull(values, name);
        if (values.length == 0) throw new IllegalArgumentException(name + " must not be empty.");
    }

    public static void checkNotEmpty(Collection<?> values, String name) {
        checkNotNull(values, name);
        if (values.isEmpty()) throw new IllegalArgumentException(name + " must not be empty.");
    }
}
