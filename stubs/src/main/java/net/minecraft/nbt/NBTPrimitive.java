// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

/** A number tag; the subclasses fix the type id and the suffix. */
public abstract class NBTPrimitive extends NBTBase {
    protected final Number value;

    protected NBTPrimitive(Number value) {
        this.value = value;
    }

    public long func_150291_c() { return value.longValue(); }
    public int func_150287_d() { return value.intValue(); }
    public short func_150289_e() { return value.shortValue(); }
    public byte func_150290_f() { return value.byteValue(); }
    public double func_150286_g() { return value.doubleValue(); }
    public float func_150288_h() { return value.floatValue(); }

    protected abstract String suffix();

    @Override public String toString() { return value + suffix(); }
    @Override public int hashCode() { return value.hashCode() ^ func_74732_a(); }
}
