// Host stand-in for the Ancient Spellcraft mod (not the real code): only the members w_tweaks calls.
package com.windanesz.ancientspellcraft.ritual;

import com.windanesz.ancientspellcraft.tileentity.TileRune;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/** A ritual that needs items lying around its centre. */
public interface IRitualIngredient {
    /** One list per ingredient, holding the stacks that may serve as it. */
    List<List<ItemStack>> getRequiredIngredients();

    default boolean shouldConsumeIngredients() {
        return true;
    }

    /** For each ingredient, the first item entity within radius of the centre that serves as it. */
    default List<EntityItem> getActualIngredients(World world, TileRune centerPiece, int radius) {
        double x = centerPiece.getXCenter(), y = centerPiece.getYCenter(), z = centerPiece.getZCenter();
        List<EntityItem> around = world.func_72872_a(EntityItem.class, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
        List<EntityItem> found = new ArrayList<>();
        for (List<ItemStack> options : getRequiredIngredients()) {
            for (EntityItem e : around) {
                if (!found.contains(e) && !e.func_92059_d().func_190926_b()
                        && options.stream().anyMatch(s -> s.func_77973_b() == e.func_92059_d().func_77973_b())) {
                    found.add(e);
                    break;
                }
            }
        }
        return found;
    }
}
