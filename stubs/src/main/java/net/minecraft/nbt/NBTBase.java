// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();

    public boolean func_82582_d() { return false; }
    public String func_150285_a_() { return toString(); }

    @Override public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && o.toString().equals(toString()); }
    @Override public int hashCode() { return func_74732_a(); }
}
