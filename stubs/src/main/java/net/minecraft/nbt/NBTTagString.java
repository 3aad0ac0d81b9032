// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        this.data = data == null ? "" : data;
    }

    @Override public byte func_74732_a() { return 8; }
    @Override public NBTTagString func_74737_b() { return new NBTTagString(data); }
    @Override public String func_150285_a_() { return data; }
    @Override public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
