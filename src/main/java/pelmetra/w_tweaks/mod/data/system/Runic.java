/*
 * Groups chant words as interface constants in three blocks: a main word and a sub word for each
 * magic element, words for actions, targets and creatures, and words whose names carry an e
 * prefix.
 */
package pelmetra.w_tweaks.mod.data.system;

public interface Runic {
    /**
     * The Light value equals the Gods.Healing string, so the value alone cannot tell those two
     * apart.
     */
    public static final String
            Magic = "astala",
            Fire = "flamo",
            Ice = "cryo",
            Nature = "nuris",
            Storm = "verum",
            Light = "lux",
            Darkness = "umbra",
            Sorcery = "feliur",
            subMagic = "astalis",
            subFire = "fiery",
            subIce = "wates",
            subNature = "nur",
            subStorm = "veras",
            subLight = "luxum",
            subDarkness = "dista",
            subSorcery = "felas";

    /**
     * Field names here such as name and item are plain constants that any implementing class
     * inherits.
     */
    public static final String
            Vampire = "vamparos",
            yourself = "ame",
            create = "creades",
            projectile = "terum",
            inscribe = "inscribo",
            life = "vitas",
            imbue = "astaram",
            zone = "afara",
            name = "nomitare",
            condense = "condenco",
            item = "ios",
            spell_power = "flavo",
            bless = "luras",
            zombie = "necros",
            skeleton = "anumra";

    /**
     * Each field name starts with e followed by the name it pairs with.
     */
    public static final String
            eSharpness = "extirumas",
            eUnbreaking = "etire",
            eFortune = "atracti",
            eFireAspect = "gnatos",
            eMagicTool = "foci";
}
