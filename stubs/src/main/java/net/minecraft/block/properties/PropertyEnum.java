// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

/**
 * No equals here, so lookups go by identity; Minecraft's properties compare by name and value
 * class.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;

    protected PropertyEnum(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) { return new PropertyEnum<>(name, clazz); }
    public String func_177701_a() { return name; }
    public Collection<T> func_177700_c() { return Arrays.asList(valueClass.getEnumConstants()); }
}
