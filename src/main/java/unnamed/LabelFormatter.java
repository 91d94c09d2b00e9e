package unnamed;

import java.util.Vector;

public class LabelFormatter {

    public String[] labels;
    public long valueA;
    public long valueB;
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
        String label = "";
        String text = "";

        if (isNonNegative(compare(valueA, 0))) {
            label = StringConstants.prefixA + NumberText.toText(valueA);
        }

        if (isNonNegative(compare(valueB, 0))) {
            text = StringConstants.prefixB + NumberText.toText(valueB);
        }

        if (isNonNegative(compare(valueA, 0)) && isNonNegative(compare(valueB, 0))) {
            return label + " - " + text;
        } else {
            return label + text;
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
