package unnamed;

// Frame shown for each map object variant: the variant itself (no variant table is loaded).
public class Variants {
    public static int forIndex(byte variant) {
        return variant & 0xFF;
    }
}
