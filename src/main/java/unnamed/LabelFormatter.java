/*
 * Builds a label from two numbers. Each number that is zero or above gets its own prefix plus
 * NumberText's text for it, and the two parts are joined with " - " when both are present. The
 * static block fills lengths before any constructor can read it.
 */
package unnamed;

import java.util.Vector;

public class LabelFormatter {

    public String[] labels;
    public long plusValue;
    public long minusValue;
    public Vector listA;
    public Vector listB;
    public String[] parts;

    private static int[] lengths;

    static {
        initLengths();
    }

    public LabelFormatter() {
        listA = new Vector();
        listB = new Vector();
        parts = new String[lengths[0]];
    }

    public String buildLabel() {
        String plusText = "";
        String minusText = "";

        // Zero counts as present, so a plusValue of 0 still yields the prefix plus the text for 0.
        if (isNonNegative(compare(plusValue, 0))) {
            plusText = StringConstants.plusPrefix + NumberText.toText(plusValue);
        }

        if (isNonNegative(compare(minusValue, 0))) {
            minusText = StringConstants.minusPrefix + NumberText.toText(minusValue);
        }

        if (isNonNegative(compare(plusValue, 0)) && isNonNegative(compare(minusValue, 0))) {
            return plusText + " - " + minusText;
        } else {
            // If either value is negative, its text stays empty, so this returns one part or an
            // empty string.
            return plusText + minusText;
        }
    }

    private static void initLengths() {
        lengths = new int[1];
        lengths[0] = 2;
    }

    private static int compare(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    private static boolean isNonNegative(int c) {
        return c >= 0;
    }
}
