/*
 * Maps ratings to a short. It picks a danger rating, adds an offset chosen by percentRainbow, and
 * reads that slot of row 0 in one of GameData's lookup tables. Each instance owns a three-row
 * table, and lookup is static and reaches the tables through GameData.getInstance().
 */
package unnamed;

public class ShortTableLookup {
    
    private static int[] constants;
    /**
     * Three rows (constants[0]), each null until assigned; lookup reads only row 0.
     */
    public short[][] table = new short[ShortTableLookup.constants[0]][];
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * A zero starNatTier uses baseRating; otherwise kind 1 gives starNatTier - 1 and any other
     * kind gives starNatTier + 4, and a positive overrideRating replaces either.
     */
    public static short lookup(final int tableIndex, final byte kind, final byte starNatTier, final byte baseRating, final int percentRainbow, final int overrideRating) {
        int dangerRating;
        if (isZero(starNatTier)) {
            dangerRating = baseRating;
        }
        else if (isEqual(kind, ShortTableLookup.constants[1])) {
            dangerRating = starNatTier - ShortTableLookup.constants[1];
        }
        else {
            dangerRating = starNatTier + ShortTableLookup.constants[2];
        }
        if (isPositive(overrideRating)) {
            dangerRating = overrideRating;
        }
        // Band offsets are 18+ adds 60, 17 adds 50, 16 adds 40, 14-15 add 30, 12-13 add 20, 8-11
        // add 10, and below 8 adds nothing. For example, kind 1, tier 3 and percent 15 give 2 + 30
        // = 32.
        int index = dangerRating;
        if (isAtLeast(percentRainbow, ShortTableLookup.constants[3])) {
            index = dangerRating + 60;
        }
        else if (isAtLeast(percentRainbow, ShortTableLookup.constants[4])) {
            index = dangerRating + 50;
        }
        else if (isAtLeast(percentRainbow, ShortTableLookup.constants[5])) {
            index = dangerRating + 40;
        }
        else if (isAtLeast(percentRainbow, ShortTableLookup.constants[6])) {
            index = dangerRating + 30;
        }
        else if (isAtLeast(percentRainbow, ShortTableLookup.constants[7])) {
            index = dangerRating + 20;
        }
        else if (isAtLeast(percentRainbow, ShortTableLookup.constants[8])) {
            index = dangerRating + 10;
        }
        // Clamp to the last entry of the first row
        if (isAtMost(GameData.getInstance().lookupTables[tableIndex].table[ShortTableLookup.constants[9]].length, index)) {
            // With a 30-entry row, index 32 becomes 29.
            index = GameData.getInstance().lookupTables[tableIndex].table[ShortTableLookup.constants[9]].length - ShortTableLookup.constants[1];
        }
        return GameData.getInstance().lookupTables[tableIndex].table[ShortTableLookup.constants[9]][index];
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Thresholds run in descending order so the first matching branch in lookup takes the highest
     * band.
     */
    private static void initConstants() {
        (ShortTableLookup.constants = new int[10])[0] = 3;
        ShortTableLookup.constants[1] = 1;
        ShortTableLookup.constants[2] = 4;
        ShortTableLookup.constants[3] = 18;
        ShortTableLookup.constants[4] = 17;
        ShortTableLookup.constants[5] = 16;
        ShortTableLookup.constants[6] = 14;
        ShortTableLookup.constants[7] = 12;
        ShortTableLookup.constants[8] = 8;
        ShortTableLookup.constants[9] = 0;
    }
    
    static {
        initConstants();
    }
}
