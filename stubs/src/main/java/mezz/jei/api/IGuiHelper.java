// Host stand-in for JEI (not the real code): only the members w_tweaks calls.
package mezz.jei.api;

/** Makes drawables for recipe pages (nothing is drawn in this stand-in). */
public interface IGuiHelper {
}
