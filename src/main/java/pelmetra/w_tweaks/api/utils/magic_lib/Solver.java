package pelmetra.w_tweaks.api.utils.magic_lib;

import java.util.Random;

import net.minecraft.entity.Entity;

/**
 * Time, random and range maths. Time is counted in seconds by the callers and in ticks (20 a
 * second) by the game.
 */
public class Solver {
    static final Random RAND = new Random();

    /** Seconds to ticks: asTicks(2.5) is 50. */
    public static int asTicks(double seconds) {
        return (int) (seconds * 20);
    }

    /** The older name of asTicks. */
    public static int seconds(double seconds) {
        return asTicks(seconds);
    }

    /** Seconds, unchanged: chant cooldowns are kept in seconds and turned into ticks later. */
    public static double asSeconds(double seconds) {
        return seconds;
    }

    /** True once every given number of seconds of the tick counter (at least every tick). */
    public static boolean doEvery(int ticks, double seconds) {
        return ticks % Math.max(1, asTicks(seconds)) == 0;
    }

    public static boolean doEvery(Entity entity, double seconds) {
        return doEvery(entity.field_70173_aa, seconds);
    }

    /** A fresh uniform offset in [-r, r]. */
    public static double range(double r) {
        return (RAND.nextDouble() * 2 - 1) * r;
    }

    public static float randFloat(float min, float max) {
        return min + RAND.nextFloat() * (max - min);
    }

    /** Inclusive at both ends. */
    public static int randInt(int min, int max) {
        return max <= min ? min : min + RAND.nextInt(max - min + 1);
    }

    /** An n% roll. */
    public static boolean chance(int percent) {
        return RAND.nextInt(100) < percent;
    }

    /** Inclusive at both ends. */
    public static boolean rangeCheck(double value, double min, double max) {
        return min <= value && value <= max;
    }

    /** Clamps value into [min, max]. */
    public static float normalize(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
