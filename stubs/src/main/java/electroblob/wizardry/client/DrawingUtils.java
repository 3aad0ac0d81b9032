// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.client;

public final class DrawingUtils {

    private DrawingUtils() {}

    /** The colour a fraction of the way from colour1 to colour2 (0xRRGGBB each). */
    public static int mix(int colour1, int colour2, float ratio) {
        int rgb = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            int a = colour1 >> shift & 255, b = colour2 >> shift & 255;
            rgb |= Math.round(a + (b - a) * ratio) << shift;
        }
        return rgb;
    }
}
