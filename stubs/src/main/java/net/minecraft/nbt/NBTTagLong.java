// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    public NBTTagLong(long value) { super(value); }

    @Override public byte func_74732_a() { return 4; }
    @Override public NBTTagLong func_74737_b() { return new NBTTagLong(value.longValue()); }
    @Override protected String suffix() { return "L"; }
}
