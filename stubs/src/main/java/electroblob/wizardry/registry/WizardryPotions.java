// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.potion.Curse;
import electroblob.wizardry.potion.PotionMagicEffect;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Wizardry's potion effects, registered as "ebwizardry:name". Wands refuse to cast under arcane_jammer. */
public final class WizardryPotions {

    public static final Potion ward = reg("ward", new PotionMagicEffect(false, 0xC8A0FF, icon("ward")).func_188413_j());
    public static final Potion frost = reg("frost", new PotionMagicEffect(true, 0x38DDEC, icon("frost")));
    public static final Potion arcane_jammer = reg("arcane_jammer", new PotionMagicEffect(true, 0xCF4AA2, icon("arcane_jammer")));
    public static final Potion curse_of_undeath = reg("curse_of_undeath", new Curse(true, 0x685C52, icon("curse_of_undeath")));
    public static final Potion decay = reg("decay", new PotionMagicEffect(true, 0x3C2C1C, icon("decay")));
    public static final Potion fear = reg("fear", new PotionMagicEffect(true, 0xBD0100, icon("fear")));
    public static final Potion paralysis = reg("paralysis", new PotionMagicEffect(true, 0xC4D8FF, icon("paralysis")));

    private WizardryPotions() {}

    private static ResourceLocation icon(String name) {
        return new ResourceLocation(Wizardry.MODID, "textures/gui/potion_icons/" + name + ".png");
    }

    /**
     * Each potion is registered as soon as its field is initialised when this class loads.
     * Wizardry itself registers its potions through Forge's registry events.
     */
    private static Potion reg(String name, Potion potion) {
        potion.setRegistryName(Wizardry.MODID, name);
        potion.func_76390_b("potion." + Wizardry.MODID + ":" + name);
        ForgeRegistries.POTIONS.register(potion);
        return potion;
    }
}
