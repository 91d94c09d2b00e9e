// List widget of ArgumentBuilder; release() is its per-frame refresh.
package unnamed;

public class Token extends BaseSprite {
	public int rowHeight;

	public Token(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		super(kind, x, y, w, h, rowHeight, count);
		this.rowHeight = rowHeight;
	}

	/**
	 * The per-frame refresh is a full reset of the list.
	 */
	public void release() {
		reset();
	}
}
