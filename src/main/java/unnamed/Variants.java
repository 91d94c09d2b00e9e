// Frame shown for each map object variant (the variant itself when no table is loaded).
package unnamed;

public class Variants {
    public static int[] frames;

    public static int forIndex(byte variant) {
        int v = variant & 0xFF;
        if (frames != null && v < frames.length) {
            return frames[v];
        }
        return v;
    }
}
