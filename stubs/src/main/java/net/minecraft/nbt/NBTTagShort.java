// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    public NBTTagShort(short value) { super(value); }

    @Override public byte func_74732_a() { return 2; }
    @Override public NBTTagShort func_74737_b() { return new NBTTagShort(value.shortValue()); }
    @Override protected String suffix() { return "s"; }
}
