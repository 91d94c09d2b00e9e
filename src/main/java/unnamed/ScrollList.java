// List widget of CommandList: selectedIndex is the row under the pressed pointer (-1 none).
package unnamed;

public class ScrollList extends BaseSprite {
	public int selectedIndex = -1;

	public ScrollList(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		super(kind, x, y, w, h, rowHeight, count);
	}

	// per-frame refresh: clamps the scroll and takes the hovered row
	public void updateSelection() {
		reset();
		// Taken after reset(), so selectedIndex is the row as reset left it; -1 means no row.
		selectedIndex = pressedRow;
	}
}
