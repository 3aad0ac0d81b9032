// Host stand-in for Minecraft (not the real code): only the members w_tweaks calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/** Vanilla potions, each under its vanilla registry name; Potion's own isReady/performEffect give them their work. */
public class MobEffects {
    public static final Potion field_76424_c = reg("speed", "moveSpeed", false, 8171462);
    public static final Potion field_76421_d = reg("slowness", "moveSlowdown", true, 5926017);
    public static final Potion field_76420_g = reg("strength", "damageBoost", false, 9643043);
    public static final Potion field_76432_h = reg("instant_health", "heal", false, 16262179);
    public static final Potion field_76433_i = reg("instant_damage", "harm", true, 4393481);
    public static final Potion field_76430_j = reg("jump_boost", "jump", false, 2293580);
    public static final Potion field_76431_k = reg("nausea", "confusion", true, 5578058);
    public static final Potion field_76428_l = reg("regeneration", "regeneration", false, 13458603);
    public static final Potion field_76429_m = reg("resistance", "resistance", false, 10044730);
    public static final Potion field_76426_n = reg("fire_resistance", "fireResistance", false, 14981690);
    public static final Potion field_76427_o = reg("water_breathing", "waterBreathing", false, 3035801);
    public static final Potion field_76440_q = reg("blindness", "blindness", true, 2039587);
    public static final Potion field_76439_r = reg("night_vision", "nightVision", false, 2039713);
    public static final Potion field_76438_s = reg("hunger", "hunger", true, 5797459);
    public static final Potion field_76437_t = reg("weakness", "weakness", true, 4738376);
    public static final Potion field_76436_u = reg("poison", "poison", true, 5149489);
    public static final Potion field_82731_v = reg("wither", "wither", true, 3484199);

    /**
     * Each potion is built here and named by hand, whereas vanilla MobEffects looks each one up in
     * the potion registry and throws IllegalStateException when the name is not registered.
     */
    private static Potion reg(String name, String key, boolean bad, int colour) {
        Potion p = new Potion(bad, colour).func_76390_b("effect." + key).setRegistryName("minecraft", name);
        return bad ? p : p.func_188413_j();
    }
}
