// List widget of TextLayoutPage / MenuScreen / TileRenderer: rows of lineHeight with the selected row in selection.index.
package unnamed;

public class Label extends BaseSprite {
    public static class Selection {
        public int index;
    }

    public int lineHeight;
    public Selection selection = new Selection();
    public Button button;
    public Object owner;

    public Label(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        super(kind, x, y, w, h, rowHeight, count);
        lineHeight = rowHeight;
    }

    // one row covering a screen element, pressed through its button
    public Label(byte kind, int x, int y, int w, int h, Button button, MenuScreen owner) {
        // One row as tall as the whole label: the row height is h and the count is 1.
        this(kind, x, y, w, h, h, 1);
        this.button = button;
        this.owner = owner;
    }

    // hit area over the rows for the page's hit list
    public TextBox createHitArea(int id, TextLayoutPage page) {
        return new TextBox(id, x, y, x + width, y + height, this, page);
    }

    @Override
    public void release(int px, int py) {
        super.release(px, py);
        // selection.index never drops below 0, even when selectedRow is negative.
        selection.index = Math.max(selectedRow, 0);
    }

    // per-frame refresh: clamps the scroll and keeps the selection
    public void refreshSelection() {
        // reset runs first, so the index is read after the scroll is clamped.
        reset();
        selection.index = Math.max(selectedRow, 0);
    }
}
