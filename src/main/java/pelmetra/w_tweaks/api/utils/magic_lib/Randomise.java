package pelmetra.w_tweaks.api.utils.magic_lib;

/**
 * Older random helpers; each call draws a fresh value.
 */
public class Randomise {

    /** Uniform in [min, max). */
    public static double Double(double min, double max) {
        return min + Solver.RAND.nextDouble() * (max - min);
    }

    public static float Float(float min, float max) {
        return Solver.randFloat(min, max);
    }

    /** Inclusive at both ends. */
    public static int Int(int min, int max) {
        return Solver.randInt(min, max);
    }

    public static boolean chance(int percent) {
        return Solver.chance(percent);
    }
}
