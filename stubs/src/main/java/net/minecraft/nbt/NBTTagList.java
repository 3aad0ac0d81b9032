// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType;

    /** Tags of another type than the list's first are refused, as in the game. */
    public void func_74742_a(NBTBase tag) {
        // A tag of another type is dropped silently here, while the game also logs a warning.
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return;
        tagList.add(tag);
    }

    /**
     * An index outside the list gives a new empty compound in this stub, unlike the game, which
     * gives an end tag.
     */
    public NBTBase func_179238_g(int i) { return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagCompound(); }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public int func_74745_c() { return tagList.size(); }
    public int func_150303_d() { return tagType; }

    @Override public byte func_74732_a() { return 9; }
    @Override public boolean func_82582_d() { return tagList.isEmpty(); }
    @Override public Iterator<NBTBase> iterator() { return tagList.iterator(); }

    @Override public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase t : tagList) copy.tagList.add(t.func_74737_b());
        return copy;
    }

    @Override public String toString() { return tagList.toString().replace(", ", ","); }
}
