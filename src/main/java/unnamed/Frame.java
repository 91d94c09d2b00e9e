// List widget of PageSource and ScreenBase's page-button lists (a BaseSprite with its row height as lineHeight).
package unnamed;

public class Frame extends BaseSprite {
    public int lineHeight;

    public Frame(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        super(kind, x, y, w, h, rowHeight, count);
        // lineHeight keeps the row height that was given to the base.
        this.lineHeight = rowHeight;
    }

    // The hit area covering this list, with the given id, for the page's hit list
    public Widget createHitArea(int id, Tally owner) {
        // The area spans the list's bounds, from (x, y) to (x + width, y + height).
        return new Widget(id, x, y, x + width, y + height, this, owner);
    }

    public void paintScrollbar(Canvas g, int dx, int dy) {
        drawScrollbar(g, dx, dy);
    }
}
