// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style;

    @Override public ITextComponent func_150257_a(ITextComponent sibling) {
        sibling.func_150256_b().func_150221_a(func_150256_b());
        field_150264_a.add(sibling);
        return this;
    }

    @Override public ITextComponent func_150255_a(Style s) {
        style = s;
        for (ITextComponent c : field_150264_a) c.func_150256_b().func_150221_a(s);
        return this;
    }

    @Override public Style func_150256_b() {
        if (style == null) style = new Style();
        return style;
    }

    @Override public String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent c : field_150264_a) sb.append(c.func_150260_c());
        return sb.toString();
    }

    @Override public String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        String own = func_150261_e();
        if (!own.isEmpty()) sb.append(func_150256_b().func_150218_j()).append(own).append(TextFormatting.RESET);
        for (ITextComponent c : field_150264_a) sb.append(c.func_150254_d());
        return sb.toString();
    }

    /**
     * Minecraft's toString gives a debug form that names the style and siblings, such as
     * TextComponent{text='...', ...}, while this stub returns the plain text.
     */
    @Override public String toString() { return func_150260_c(); }
}
