// List widget of PurchaseBox; rowHeight is its row height.
package unnamed;

public class ListArea extends BaseSprite {
	public int rowHeight;

	public ListArea(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		super(kind, x, y, w, h, rowHeight, count);
		this.rowHeight = rowHeight;
	}

	// The hit area over this list, for the page's hit list
	public Hotspot createHotspot(int id, Tally owner) {
		return new Hotspot(id, x, y, x + width, y + height, this, owner);
	}
}
