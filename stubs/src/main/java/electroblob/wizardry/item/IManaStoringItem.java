// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.item;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** An item holding mana. */
public interface IManaStoringItem {

    int getMana(ItemStack stack);

    void setMana(ItemStack stack, int mana);

    int getManaCapacity(ItemStack stack);

    default void consumeMana(ItemStack stack, int mana, @Nullable EntityLivingBase wielder) {
        setMana(stack, Math.max(0, getMana(stack) - mana));
    }

    default void rechargeMana(ItemStack stack, int mana) {
        setMana(stack, Math.min(getManaCapacity(stack), getMana(stack) + mana));
    }
}
