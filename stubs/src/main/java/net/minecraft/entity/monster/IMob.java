// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.entity.monster;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public interface IMob {
    Predicate<Entity> field_82192_a = e -> e instanceof IMob;
}
