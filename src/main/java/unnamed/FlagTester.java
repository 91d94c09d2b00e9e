package unnamed;

/**
 * Eases one value of a {@link Source} towards a target, keeping four fractional bits between steps.
 * The mode byte selects the value: 0 = x, 1 = y, 2 = width, 3 = height.
 */
public class FlagTester {
    private int                    first;
    private int                    second;
    private byte                   flagByte;
    private int                    third;
    private int                    fourth;
    private static int[]           constants;

    static {
        initConstants();
    }

    public void update(final int index) {
        this.first = this.second = constants[4];
        this.flagByte = (byte) constants[4];
        this.fourth = index;
        this.third = index;
    }

    private byte secondByte;
    private Source source;

    private static boolean isEqual(final int second, final int third) {
        return second == third;
    }

    private static boolean isNonZero(final int status) {
        return status != 0;
    }

    private static void initConstants() {
        (FlagTester.constants = new int[5])["".length()] = "  ".length();
        FlagTester.constants[" ".length()] = 13 + 6 - -33 + 83 ^ 90 + 91 - 176 + 126;
        FlagTester.constants["  ".length()] = 124 + 146 - 162 + 66 ^ 10 + 56 - 32 + 127;
        FlagTester.constants["   ".length()] = " ".length();
        FlagTester.constants[4] = "".length();
    }

    /**
     * @return true while the selected value differs from the target, or while still marked as moving
     */
    public boolean test() {
        final byte second = this.secondByte;
        if (notEquals(second, "".length())) {
            if (notEquals(second, " ".length())) {
                if (notEquals(second, "  ".length())) {
                    if (notEquals(second, "   ".length())) {
                        if (-(90 ^ 104) >= 0) {
                            return "".length() != 0;
                        }
                    }
                    else if (notEquals(this.source.height, this.third)) {
                        return FlagTester.constants["   ".length()] != 0;
                    }
                }
                else if (notEquals(this.source.width, this.third)) {
                    return FlagTester.constants["   ".length()] != 0;
                }
            }
            else if (notEquals(this.source.y, this.third)) {
                return FlagTester.constants["   ".length()] != 0;
            }
        }
        else if (notEquals(this.source.x, this.third)) {
            return FlagTester.constants["   ".length()] != 0;
        }
        final int first;
        if (isEqual(this.flagByte, FlagTester.constants["   ".length()])) {
            first = FlagTester.constants["   ".length()];
            if ((0x61 ^ 0x64) == 0) {
                return "".length() != 0;
            }
        }
        else {
            first = FlagTester.constants[4];
        }
        return (first & " ".length()) != 0x0;
    }

    public FlagTester(final Source source, final byte status, final int delta) {
        this.source = source;
        this.secondByte = status;
        this.fourth = delta;
        this.third = delta;
    }

    private static boolean isPositive(final int delta) {
        return delta > 0;
    }

    /**
     * Advances the selected value one step towards the target.
     *
     * @return true once, right after the value has settled on its target
     */
    public boolean check() {
        final byte second = this.secondByte;
        if (notEquals(second, "".length())) {
            if (notEquals(second, " ".length())) {
                if (notEquals(second, "  ".length())) {
                    if (notEquals(second, "   ".length())) {
                        if (null != null) {
                            return "".length() != 0;
                        }
                    }
                    else if (notEquals(this.source.height, this.third)) {
                        // the step is kept in fixed point with four fractional bits
                        this.first = this.third - this.source.height << FlagTester.constants["".length()];
                        this.second += this.first;
                        this.source.height += this.second >> FlagTester.constants[" ".length()];
                        this.second &= FlagTester.constants["  ".length()];
                        this.flagByte = (byte) FlagTester.constants["   ".length()];
                        if (-"   ".length() > 0) {
                            return "".length() != 0;
                        }
                    }
                    else if (isPositive(this.flagByte)) {
                        this.flagByte = (byte) FlagTester.constants["".length()];
                    }
                }
                else if (notEquals(this.source.width, this.third)) {
                    this.first = this.third - this.source.width << FlagTester.constants["".length()];
                    this.second += this.first;
                    this.source.width += this.second >> FlagTester.constants[" ".length()];
                    this.second &= FlagTester.constants["  ".length()];
                    this.flagByte = (byte) FlagTester.constants["   ".length()];
                    if ("  ".length() == " ".length()) {
                        return "".length() != 0;
                    }
                }
                else if (isPositive(this.flagByte)) {
                    this.flagByte = (byte) FlagTester.constants["".length()];
                    if (-" ".length() >= "  ".length()) {
                        return "".length() != 0;
                    }
                }
            }
            else if (notEquals(this.source.y, this.third)) {
                this.first = this.third - this.source.y << FlagTester.constants["".length()];
                this.second += this.first;
                this.source.y += this.second >> FlagTester.constants[" ".length()];
                this.second &= FlagTester.constants["  ".length()];
                this.flagByte = (byte) FlagTester.constants["   ".length()];
                if (-" ".length() >= "  ".length()) {
                    return "".length() != 0;
                }
            }
            else if (isNonZero(this.fourth) && notEquals(this.fourth, this.third)) {
                // take over the pending target
                this.third = this.fourth;
                if (null != null) {
                    return "".length() != 0;
                }
            }
            else if (isPositive(this.flagByte)) {
                this.flagByte = (byte) FlagTester.constants["".length()];
                if ("   ".length() <= 0) {
                    return "".length() != 0;
                }
            }
        }
        else if (notEquals(this.source.x, this.third)) {
            this.first = this.third - this.source.x << FlagTester.constants["".length()];
            this.second += this.first;
            this.source.x += this.second >> FlagTester.constants[" ".length()];
            this.second &= FlagTester.constants["  ".length()];
            this.flagByte = (byte) FlagTester.constants["   ".length()];
            if (" ".length() == 0) {
                return "".length() != 0;
            }
        }
        else if (isNonZero(this.fourth) && notEquals(this.fourth, this.third)) {
            // take over the pending target
            this.third = this.fourth;
            if ("  ".length() <= -" ".length()) {
                return "".length() != 0;
            }
        }
        else if (isPositive(this.flagByte)) {
            this.flagByte = (byte) FlagTester.constants["".length()];
            if ((0x8A ^ 0x8E) < -" ".length()) {
                return "".length() != 0;
            }
        }
        if (isEqual(this.flagByte, FlagTester.constants["".length()])) {
            this.flagByte = (byte) FlagTester.constants[4];
            return FlagTester.constants["   ".length()] != 0;
        }
        return FlagTester.constants[4] != 0;
    }

    private static boolean notEquals(final int fourth, final int second) {
        return fourth != second;
    }
}
