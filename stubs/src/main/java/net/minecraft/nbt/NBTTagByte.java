// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
    public NBTTagByte(byte value) { super(value); }

    @Override public byte func_74732_a() { return 1; }
    @Override public NBTTagByte func_74737_b() { return new NBTTagByte(value.byteValue()); }
    @Override protected String suffix() { return "b"; }
}
