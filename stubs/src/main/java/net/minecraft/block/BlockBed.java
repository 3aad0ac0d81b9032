// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public class BlockBed extends Block {
    public static final PropertyEnum<BlockBed.EnumPartType> field_176472_a = PropertyEnum.func_177709_a("part", BlockBed.EnumPartType.class);

    /**
     * Minecraft's bed state also carries facing and occupied; this stub has only the part.
     */
    public BlockBed() {
        super(Material.field_151580_n, field_176472_a);
        func_149711_c(0.2F);
        func_180632_j(func_176223_P().func_177226_a(field_176472_a, EnumPartType.FOOT));
    }

    public enum EnumPartType implements IStringSerializable {
        HEAD("head"),
        FOOT("foot");
        private final String name;
        EnumPartType(String name) { this.name = name; }
        public String func_176610_l() { return name; }
        public String toString() { return name; }
    }
}
