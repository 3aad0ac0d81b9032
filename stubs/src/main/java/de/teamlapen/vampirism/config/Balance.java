// Host stand-in for the Vampirism mod (not the real code): only the members w_tweaks calls.
package de.teamlapen.vampirism.config;

/** Balance values (plain choices of this stand-in). */
public class Balance {
    public static final MobProps mobProps = new MobProps();

    public static class MobProps {
        public double ADVANCED_VAMPIRE_MAX_HEALTH = 40;
        public double ADVANCED_VAMPIRE_MAX_HEALTH_PL = 8;
        public double ADVANCED_VAMPIRE_ATTACK_DAMAGE = 6;
        public double ADVANCED_VAMPIRE_ATTACK_DAMAGE_PL = 1;
        public double ADVANCED_VAMPIRE_FIRE_VULNERABILITY = 2;
        public double VAMPIRE_BARON_MOVEMENT_SPEED = 0.3;
    }
}
