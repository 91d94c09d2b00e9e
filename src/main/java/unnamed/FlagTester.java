/*
 * Moves one int field of a shared Source (x, y, width or height, chosen by mode) part of the way
 * to a target on each advance call, writing the result straight back into the Source. Each moving
 * call adds four times the remaining distance to a fractional accumulator, applies the whole part
 * and keeps the low four bits for the next call. A state byte records that a move happened, so
 * advance reports true on the first call that finds the value settled and isMoving counts a
 * just-moved value as moving. update retargets and clears the accumulator and state.
 */
package unnamed;

/**
 * Eases one value of a {@link Source} towards a target, keeping four fractional bits between steps.
 * The mode byte selects the value: 0 = x, 1 = y, 2 = width, 3 = height.
 */
public class FlagTester {
    /**
     * Last scaled distance, (target - value) << 2, recomputed on every moving call.
     */
    private int                    step;
    /**
     * Carried remainder in sixteenths of a unit, brought back into 0..15 by the mask after each
     * moving step.
     */
    private int                    fraction;
    /**
     * 0 when idle, 1 after a call that moved the value, 2 only briefly inside advance once it
     * finds the value settled.
     */
    private byte                   state;
    private int                    target;
    /**
     * Only the x and y modes adopt this as target, after settling, when it is nonzero and differs;
     * update sets it together with target.
     */
    private int                    pendingTarget;
    /**
     * Holds {2, 4, 15, 1, 0}: the distance shift, the shift that extracts whole units, the
     * fraction mask, the moving state and zero.
     */
    private static int[]           constants;

    static {
        // Must run before any instance is used, since update, isMoving and advance all index this
        // table.
        initConstants();
    }

    public void update(final int target) {
        // Clearing fraction drops carried sixteenths, and clearing state means no settle is
        // reported for an interrupted move.
        this.step = this.fraction = constants[4];
        this.state = (byte) constants[4];
        this.pendingTarget = target;
        this.target = target;
    }

    private byte mode;
    private Source source;

    private static boolean isEqual(final int second, final int third) {
        return second == third;
    }

    private static boolean isNonZero(final int status) {
        return status != 0;
    }

    private static void initConstants() {
        (FlagTester.constants = new int[5])["".length()] = "  ".length();
        // Evaluates to 4, since + and - bind tighter than ^: 135 ^ 131.
        FlagTester.constants[" ".length()] = 13 + 6 - -33 + 83 ^ 90 + 91 - 176 + 126;
        // Evaluates to 15 (174 ^ 161), the mask for the low four bits.
        FlagTester.constants["  ".length()] = 124 + 146 - 162 + 66 ^ 10 + 56 - 32 + 127;
        FlagTester.constants["   ".length()] = " ".length();
        FlagTester.constants[4] = "".length();
    }

    /**
     * @return true while the selected value differs from the target, or while still marked as moving
     */
    public boolean isMoving() {
        // Modes outside 0 to 3 compare no value and fall through to the state check alone.
        final byte mode = this.mode;
        if (notEquals(mode, "".length())) {
            if (notEquals(mode, " ".length())) {
                if (notEquals(mode, "  ".length())) {
                    if (notEquals(mode, "   ".length())) {
                        if (-(90 ^ 104) >= 0) {
                            return "".length() != 0;
                        }
                    }
                    else if (notEquals(this.source.height, this.target)) {
                        return FlagTester.constants["   ".length()] != 0;
                    }
                }
                else if (notEquals(this.source.width, this.target)) {
                    return FlagTester.constants["   ".length()] != 0;
                }
            }
            else if (notEquals(this.source.y, this.target)) {
                return FlagTester.constants["   ".length()] != 0;
            }
        }
        else if (notEquals(this.source.x, this.target)) {
            return FlagTester.constants["   ".length()] != 0;
        }
        final int movingBit;
        // State 1 means the last advance moved the value, so it still counts as moving even if
        // that step landed on the target.
        if (isEqual(this.state, FlagTester.constants["   ".length()])) {
            movingBit = FlagTester.constants["   ".length()];
            if ((0x61 ^ 0x64) == 0) {
                return "".length() != 0;
            }
        }
        else {
            movingBit = FlagTester.constants[4];
        }
        // movingBit is 1 or 0, so this is true only for state 1.
        return (movingBit & " ".length()) != 0x0;
    }

    public FlagTester(final Source source, final byte mode, final int target) {
        this.source = source;
        this.mode = mode;
        this.pendingTarget = target;
        this.target = target;
    }

    /**
     * Only states 0, 1 and 2 are ever set, so this means state 1 or 2.
     */
    private static boolean isPositive(final int delta) {
        return delta > 0;
    }

    /**
     * Advances the selected value one step towards the target.
     *
     * @return true once, right after the value has settled on its target
     */
    public boolean advance() {
        // Exactly one branch acts per call: a step when the value is off target, else a retarget
        // for x and y, else marking the settle when state is positive.
        final byte mode = this.mode;
        if (notEquals(mode, "".length())) {
            if (notEquals(mode, " ".length())) {
                if (notEquals(mode, "  ".length())) {
                    if (notEquals(mode, "   ".length())) {
                        if (null != null) {
                            return "".length() != 0;
                        }
                    }
                    else if (notEquals(this.source.height, this.target)) {
                        // the step is kept in fixed point with four fractional bits
                        this.step = this.target - this.source.height << FlagTester.constants["".length()];
                        // Example with height 0, target 100, fraction 0: step 400, height gains
                        // 400 >> 4 = 25, fraction 400 & 15 = 0; from 25 the next call gives step
                        // 300, a gain of 18 and fraction 12.
                        this.fraction += this.step;
                        // The arithmetic shift rounds down, so a distance of -1 moves at once (-4
                        // >> 4 = -1, leaving -4 & 15 = 12), while +1 needs four calls of +4 before
                        // a whole unit appears.
                        this.source.height += this.fraction >> FlagTester.constants[" ".length()];
                        this.fraction &= FlagTester.constants["  ".length()];
                        // Marks the move so a later call that finds the value on target can report
                        // the settle.
                        this.state = (byte) FlagTester.constants["   ".length()];
                        if (-"   ".length() > 0) {
                            return "".length() != 0;
                        }
                    }
                    else if (isPositive(this.state)) {
                        // The check after the branches turns 2 back to 0 and returns true; with
                        // state 0 this branch is skipped, so the signal fires once per move.
                        this.state = (byte) FlagTester.constants["".length()];
                    }
                }
                else if (notEquals(this.source.width, this.target)) {
                    this.step = this.target - this.source.width << FlagTester.constants["".length()];
                    this.fraction += this.step;
                    this.source.width += this.fraction >> FlagTester.constants[" ".length()];
                    this.fraction &= FlagTester.constants["  ".length()];
                    this.state = (byte) FlagTester.constants["   ".length()];
                    if ("  ".length() == " ".length()) {
                        return "".length() != 0;
                    }
                }
                else if (isPositive(this.state)) {
                    this.state = (byte) FlagTester.constants["".length()];
                    if (-" ".length() >= "  ".length()) {
                        return "".length() != 0;
                    }
                }
            }
            else if (notEquals(this.source.y, this.target)) {
                this.step = this.target - this.source.y << FlagTester.constants["".length()];
                this.fraction += this.step;
                this.source.y += this.fraction >> FlagTester.constants[" ".length()];
                this.fraction &= FlagTester.constants["  ".length()];
                this.state = (byte) FlagTester.constants["   ".length()];
                if (-" ".length() >= "  ".length()) {
                    return "".length() != 0;
                }
            }
            else if (isNonZero(this.pendingTarget) && notEquals(this.pendingTarget, this.target)) {
                // take over the pending target
                this.target = this.pendingTarget;
                if (null != null) {
                    return "".length() != 0;
                }
            }
            else if (isPositive(this.state)) {
                // Reached only when no new pending target waits; adopting one leaves state at 1,
                // postponing the report until the new target is reached.
                this.state = (byte) FlagTester.constants["".length()];
                if ("   ".length() <= 0) {
                    return "".length() != 0;
                }
            }
        }
        else if (notEquals(this.source.x, this.target)) {
            this.step = this.target - this.source.x << FlagTester.constants["".length()];
            this.fraction += this.step;
            this.source.x += this.fraction >> FlagTester.constants[" ".length()];
            this.fraction &= FlagTester.constants["  ".length()];
            this.state = (byte) FlagTester.constants["   ".length()];
            if (" ".length() == 0) {
                return "".length() != 0;
            }
        }
        else if (isNonZero(this.pendingTarget) && notEquals(this.pendingTarget, this.target)) {
            // take over the pending target
            this.target = this.pendingTarget;
            if ("  ".length() <= -" ".length()) {
                return "".length() != 0;
            }
        }
        else if (isPositive(this.state)) {
            this.state = (byte) FlagTester.constants["".length()];
            if ((0x8A ^ 0x8E) < -" ".length()) {
                return "".length() != 0;
            }
        }
        // True only when state went from 1 to 2 in this call; a call that moved the value leaves
        // state at 1 and returns false.
        if (isEqual(this.state, FlagTester.constants["".length()])) {
            this.state = (byte) FlagTester.constants[4];
            return FlagTester.constants["   ".length()] != 0;
        }
        return FlagTester.constants[4] != 0;
    }

    /**
     * Takes int parameters, so byte mode and state are compared after widening.
     */
    private static boolean notEquals(final int fourth, final int second) {
        return fourth != second;
    }
}
