// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

/** A potion effect whose icon is its own texture. */
public class PotionMagicEffect extends Potion {

    protected final ResourceLocation texture;

    public PotionMagicEffect(boolean isBadEffect, int liquidColour, ResourceLocation texture) {
        super(isBadEffect, liquidColour);
        this.texture = texture;
    }

    @Override
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
        mc.field_71446_o.func_110577_a(texture);
    }

    @Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
        mc.field_71446_o.func_110577_a(texture);
    }
}
