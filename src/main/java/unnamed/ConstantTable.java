/*
 * Builds a table object on top of BaseTable, either recording a start and end offset or copying
 * one int value for each option label, after prepare has set it up from a page cache, title and
 * labels. A static int array of 95 entries is filled once when the class loads and read by index
 * elsewhere: constants[0], which is 0, starts the copy loop, and constants[5], which is 50, is
 * passed to engine.process.
 */
package unnamed;

public class ConstantTable extends BaseTable {
    /**
     * Shared by every instance and filled by the static initializer, so constructors and static
     * methods reading it see the filled array rather than null.
     */
    static int[] constants;

    static {
        initConstants();
    }

    private static boolean isNonPositive(int n) { return n <= 0; }

    /**
     * Serves as the bound check of the copy loop in the public constructor.
     */
    private static boolean isLessThan(int var0, int var1) {
        return var0 < var1;
    }

    @Override
    public void handle(int code, Object target, Payload payload) {}

    /**
     * prepare runs first, then the end and start offsets are stored without comparing them to each
     * other.
     */
    private ConstantTable(BasePageCache cache, String title, String[] labels, int start, int end) {
        prepare(cache, title, labels);
        endOffset = end;
        startOffset = start;
    }

    /**
     * Starts the engine, then processes constants[5], which is 50; any Exception from either call
     * is logged and not rethrown, so a failing start also skips process.
     */
    private static void runSafely() {
        try {
            engine.start();
            engine.process(constants[5]);
        } catch (Exception e) {
            logger.log(e);
        }
    }

    public ConstantTable(BasePageCache cache, String title, String[] labels, int[] values) {
        prepare(cache, title, labels);
        // Sized by the optionLabels length, not by values, so values must hold at least that many
        // entries or the copy throws ArrayIndexOutOfBoundsException.
        optionValues = new int[optionLabels.length];
        int i;
        // Starts at constants[0], which is 0, so three labels copy values[0], values[1] and
        // values[2]; with no labels nothing is copied.
        for (i = constants[0]; isLessThan(i, optionValues.length); i++) {
            optionValues[i] = values[i];
        }
    }

    private static boolean isNonNegative(int n) { return n >= 0; }

    private static boolean isPositive(int n) { return n > 0; }

    private static boolean isNotEqual(int a, int b) { return a != b; }

    // Fills the shared table of integer constants used throughout the class.
    private static void initConstants() {
        // Holds indices 0 through 94, and any read at 95 or beyond throws
        // ArrayIndexOutOfBoundsException.
        constants = new int[95];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 1;
        constants[3] = 160;
        constants[4] = 200;
        constants[5] = 50;
        constants[6] = 18;
        constants[7] = 11;
        constants[8] = 10;
        constants[9] = 17;
        constants[10] = 68;
        constants[11] = 172;
        constants[12] = 5;
        constants[13] = 15;
        constants[14] = 14;
        constants[15] = 8;
        constants[16] = 20;
        constants[17] = 67;
        constants[18] = 30;
        constants[19] = 1000;
        constants[20] = -8;
        constants[21] = -1;
        constants[22] = 16;
        constants[23] = -16777216;
        constants[24] = -7;
        constants[25] = 25;
        constants[26] = 7;
        constants[27] = 3;
        constants[28] = 9;
        constants[29] = 40;
        constants[30] = 60;
        constants[31] = 26;
        constants[32] = 30000;
        constants[33] = -25;
        constants[34] = 53;
        constants[35] = -2;
        constants[36] = -3;
        constants[37] = -4;
        constants[38] = 100;
        constants[39] = 101;
        constants[40] = 102;
        constants[41] = 103;
        constants[42] = 104;
        constants[43] = 105;
        constants[44] = 106;
        constants[45] = 107;
        constants[46] = 127;
        constants[47] = 108;
        constants[48] = 109;
        constants[49] = 110;
        constants[50] = 111;
        constants[51] = 4;
        constants[52] = 112;
        constants[53] = 113;
        constants[54] = 114;
        constants[55] = 115;
        constants[56] = 116;
        constants[57] = 117;
        constants[58] = 118;
        constants[59] = 119;
        constants[60] = 120;
        constants[61] = 121;
        constants[62] = 86;
        constants[63] = 78;
        constants[64] = 59;
        constants[65] = 32;
        constants[66] = 6;
        constants[67] = 19;
        constants[68] = -104;
        constants[69] = -105;
        constants[70] = 12;
        constants[71] = 13;
        constants[72] = 81;
        constants[73] = 82;
        constants[74] = 83;
        constants[75] = 84;
        constants[76] = 85;
        constants[77] = 87;
        constants[78] = 90;
        constants[79] = 94;
        constants[80] = 95;
        constants[81] = 49;
        constants[82] = 99;
        constants[83] = 2991;
        constants[84] = 56;
        constants[85] = 1001;
        constants[86] = 122;
        constants[87] = 123;
        constants[88] = 124;
        constants[89] = 125;
        constants[90] = 126;
        constants[91] = 202;
        constants[92] = 203;
        constants[93] = 204;
        constants[94] = 205;
    }
}
