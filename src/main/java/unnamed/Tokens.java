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

    {
        this.start = Tokens.constants[21];
        this.total = Tokens.constants[21];
    }

    @Override
    public void process(final ReaderContext arg, final int arg2, final int arg3) {
        final int value = arg.start;
        if (matchesMask(value, ~0x2c05 & 0x2fed)) {
            if (matchesMask(value, ~0x1016 & 0x13ff)) {
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
            else if (hasFlag(arg.stepper.code)) {
                this.size = Tokens.constants[27];
            }
        }
        else {
            this.resetState();
        }
    }

}
