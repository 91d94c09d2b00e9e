/*
 * Holds one line's text, helper and index together with a state value that starts at 50.
 */
package unnamed;

class LineEntry {
    Line line;
    public int state, index;
    public String text;
    public ChatHelper helper;

    private static int[] constants;

    static {
        initConstants();
    }

    public LineEntry(Line line, String text, ChatHelper helper, int index) {
        this.line = line;
        this.helper = helper;
        this.text = text;
        this.index = index;
        state = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        // 0xa6 ^ 0x94 gives 0x32, which is 50, the initial state.
        constants[0] = 0xa6 ^ 0x94;
    }
}
