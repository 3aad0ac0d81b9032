/*
 * Holds every mod setting as public fields on static category objects, which Forge's config system
 * reads and writes. Each static field becomes a category named after it, and each inner field
 * becomes an entry in that category. The Comment and Range annotations are shown beside each entry
 * and bound the values it accepts. Other code reads the values straight from these static fields,
 * so they are only as current as the last load or sync. Renaming a field changes its key in the
 * file, so a value stored under the old name no longer applies.
 */
package pelmetra.w_tweaks.mod.config;

import net.minecraftforge.common.config.Config;

/**
 * Every option of the mod, one category object per group.
 * Forge fills the fields from w_tweaks.cfg and, after an in-game edit, from MainEvents' sync.
 */
@Config(modid = "w_tweaks")
public class Tales {

    /**
     * The category fields are public and non-final so Forge can reach their inner fields by
     * reflection; each starts with the defaults written in its class.
     */
    public static Addon addon = new Addon();
    public static Affinities affinities = new Affinities();
    public static Chants chants = new Chants();
    public static Compat compat = new Compat();
    public static Effects effects = new Effects();
    public static Entities entities = new Entities();
    public static Recipes recipes = new Recipes();
    public static Learning learning = new Learning();
    public static Effecting effecting = new Effecting();
    public static Spelling spelling = new Spelling();

    public static class Addon {
        @Config.Comment("Recipes for the novice wands")
        public boolean magical_wands = true;
        @Config.Comment("Recipes for the novice grimoires")
        public boolean magical_grimoires = true;
        @Config.Comment("Magic and teleportation scrolls")
        public boolean spell_scrolls = true;
        @Config.Comment("Familiar pact scrolls")
        public boolean scrolls_familiars = true;
        @Config.Comment("Casting amulet, ring and cloak (needs Baubles)")
        public boolean infusable_artefacts = true;
        @Config.Comment("Artifice sphere")
        public boolean special_discover = true;
        @Config.Comment("Sneak and use a casting item to send the selected minion to a block")
        public boolean command_minions = true;
        @Config.Comment("Show the race effects in the potion list")
        public boolean races_potion_shown = true;
        @Config.Comment("Wind spells")
        public boolean wind_spells = true;
        @Config.Comment("Additional spells")
        public boolean addition_spells = true;
        @Config.Comment("Vampire spells (needs Vampirism)")
        public boolean vampire_magic = true;
    }

    public static class Affinities {
        @Config.Comment("Element affinities gate and strengthen spells")
        public boolean affinities_system = true;
        /**
         * Each of the three thresholds is bounded only from below at 1, and nothing here keeps
         * apprentice below advanced below master, so keep that order by hand when changing
         * defaults.
         */
        @Config.Comment("Affinity needed for the apprentice tier")
        @Config.RangeInt(min = 1)
        public int tier_apprentice = 10;
        @Config.Comment("Affinity needed for the advanced tier")
        @Config.RangeInt(min = 1)
        public int tier_advanced = 50;
        @Config.Comment("Affinity needed for the master tier")
        @Config.RangeInt(min = 1)
        public int tier_master = 100;
        /**
         * Bounded to 0..100 by the annotation, so it can be read directly as a percentage.
         */
        @Config.Comment("Base chance (percent) to gain affinity when casting")
        @Config.RangeInt(min = 0, max = 100)
        public int base_chance = 30;
        @Config.Comment("Show the affinity of the held casting item's spell")
        public boolean mp_showcase = true;
        @Config.Comment("Hide the overlay below 3 affinity")
        public boolean bar_condition = true;
        @Config.Comment("Draw the affinity bar")
        public boolean mp_bar = true;
        @Config.Comment("Draw the affinity numbers")
        public boolean mp_text = true;
        /**
         * The overlay offsets carry no annotation, so any int is accepted, negatives included, and
         * no description is written for them.
         */
        public int mp_x = 10;
        public int mp_y = 10;
        public int bar_x = 10;
        public int bar_y = 10;
    }

    public static class Chants {
        @Config.Comment("Chat chants cast magic")
        public boolean enabled = true;
        @Config.Comment("Chant items can be copied")
        public boolean copying = true;
        @Config.Comment("Chants must be discovered before use")
        public boolean desire_discover = true;
    }

    public static class Compat {
        @Config.Comment("Astral Sorcery altar recipes")
        public boolean astralSorcery = true;
        @Config.Comment("JEI chant pages")
        public boolean jei = true;
        /**
         * Bounded only below at 0: 1.0 keeps amounts equal and 2.0 doubles them.
         */
        @Config.Comment("Factor from wizardry mana to Mahou Tsukai mana")
        @Config.RangeDouble(min = 0)
        public double mahou_conversion = 1.0;
    }

    public static class Effects {
        /**
         * Sizes are doubles and lives are ints in ticks; at 20 ticks a second, the default life of
         * 120 lasts six seconds.
         */
        @Config.Comment("Size of the flat magic circles")
        public double circo_size = 3;
        @Config.Comment("Life in ticks of the flat magic circles")
        public int circo_life = 120;
        @Config.Comment("Size of the upright magic circles")
        public double circo_ver_size = 3;
        @Config.Comment("Life in ticks of the upright magic circles")
        public int circo_ver_life = 120;
    }

    public static class Entities {
        @Config.Comment("Vampires can turn their victims")
        public boolean can_vampire = true;
    }

    public static class Recipes {
        /**
         * These recipe tier switches have no Comment annotation, so Forge writes them to the file
         * without a description.
         */
        public boolean novice_tier = true;
        public boolean apprentice_tier = true;
        public boolean advanced_tier = true;
        public boolean master_tier = true;
    }

    public static class Learning {
        @Config.Comment("Skill points per level")
        @Config.RangeInt(min = 1)
        public int lvl_cost = 100;
        public boolean cast_cost = true;
        public boolean learning_system = true;
        public boolean cast_sick = true;
    }

    public static class Effecting {
        public boolean circo = true;
        public boolean effects = true;
    }

    public static class Spelling {
        public boolean narrator = true;
    }
}
