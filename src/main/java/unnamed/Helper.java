package unnamed;

// List widget of Pipeline (a Frame); current() is the list made last
public class Helper extends Frame {
    private static Helper current;
    public int rowHeight;
    // false hides the list's scrollbar (PageRenderer turns it off when leaving)
    public boolean scrollbarShown = true;

    public Helper(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        super(kind, x, y, w, h, rowHeight, count);
        this.rowHeight = rowHeight;
        // Each new list becomes current(), so the one made last wins.
        current = this;
    }

    public static Helper current() {
        if (current == null) {
            // With no list made yet, current() makes a placeholder one row high, with zero size
            // and no rows.
            current = new Helper((byte) 1, 0, 0, 0, 0, 1, 0);
        }
        return current;
    }

    public void showScrollbar(boolean shown) {
        scrollbarShown = shown;
    }

    public void flush() {
        reset();
    }

    // Pipeline's click hook takes a Source
    public Source createClickArea(int id, Tally owner) {
        return new Source(id, x, y, x + width, y + height, this, owner);
    }

    public void paint(Canvas g, int dx, int dy) {
        // When hidden, nothing is drawn here.
        if (scrollbarShown) {
            paintScrollbar(g, dx, dy);
        }
    }
}
