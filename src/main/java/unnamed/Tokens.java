/*
 * Handles reader events by comparing the event id with two masked constants. One id closes the
 * page, and another sets size from the shared constant table, but only when the option list has a
 * chosen row. The table is loaded once, statically, and also seeds start and total for each
 * instance.
 */
package unnamed;

import java.util.Vector;

public class Tokens extends BaseReader {
    private int size;
    private int[] offsets;
    private String[] names;
    private boolean ready;
    private Vector entries;
    private String[] labels;
    public Cursor cursor;
    public int start;
    public int total;
    private Node next;
    private static int[] constants;

    static {
        initConstants();
    }

    // the option popup's table
    private static void initConstants() {
        constants = ConstantTable.constants;
    }

    // read as `!=`, the pattern of the other click hooks
    private static boolean matchesMask(int a, int b) {
        return a != b;
    }

    // a row of the list is chosen
    private static boolean hasFlag(int row) {
        return row >= 0;
    }

    {
        // Both fields read the same table slot, so each instance starts with start equal to total.
        this.start = Tokens.constants[21];
        this.total = Tokens.constants[21];
    }

    @Override
    public void process(final ReaderContext area, final int x, final int y) {
        final int eventId = area.id;
        // matchesMask is true on inequality, so this branch takes every id except the first masked
        // value.
        if (matchesMask(eventId, ~0x2c05 & 0x2fed)) {
            if (matchesMask(eventId, ~0x1016 & 0x13ff)) {
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
            else if (hasFlag(area.optionList.activeRow)) {
                this.size = Tokens.constants[27];
            }
        }
        else {
            // Reached only when the event id equals the first masked value.
            this.closePage();
        }
    }

}
