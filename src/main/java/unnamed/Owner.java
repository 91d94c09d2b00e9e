// List widget of ContentPage and the owner of popups (Pipeline); getOwner() is the current player's owner record.
package unnamed;

public class Owner extends BaseSprite {
	private static Owner current;
	// name of the current owner; Lookup tests the first marker's text against it
	public String name = "";

	public Owner(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		super(kind, x, y, w, h, rowHeight, count);
	}

	/**
	 * Built on first use with kind 1, zero size, a row height of 1 and no rows; the same record is
	 * returned afterwards.
	 */
	public static Owner getOwner() {
		if (current == null) {
			current = new Owner((byte) 1, 0, 0, 0, 0, 1, 0);
		}
		return current;
	}

	// hit area over the rows, for the page's hit list
	public Control createHitArea(int id, ContentPage page) {
		// The hit area covers the whole list, from (x, y) to (x + width, y + height).
		return new Control(id, x, y, x + width, y + height, this, page);
	}

	public boolean isVisible(int row) {
		return isRowVisible(row);
	}

	// closes a popup owned by this list's page stack
	public void dismiss(Pipeline popup) {
		close(popup);
	}
}
