// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    public NBTTagDouble(double value) { super(value); }

    @Override public byte func_74732_a() { return 6; }
    @Override public NBTTagDouble func_74737_b() { return new NBTTagDouble(value.doubleValue()); }
    @Override protected String suffix() { return "d"; }
}
