// List widget of the option popup (ChatCommands, OptionListWriter, ResultCollector, Tokens): activeIndex and activeRow are the
// selected row, lastIndex the pressed row, stride the row height, offset the list's y.
package unnamed;

public class ListView extends BaseSprite {
	/**
	 * Each stays -1 until the first press, release or reset copies the base's rows.
	 */
	public int activeIndex = -1, lastIndex = -1, activeRow = -1;
	public int stride, offset;

	public ListView(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		super(kind, x, y, w, h, rowHeight, count);
		this.stride = rowHeight;
		this.offset = y;
	}

	private void sync() {
		// activeIndex and activeRow always hold the same value, selectedRow.
		activeIndex = activeRow = selectedRow;
		lastIndex = pressedRow;
		// offset is set again to y on every sync, not only in the constructor.
		offset = y;
	}

	@Override
	public void press(int px, int py) {
		super.press(px, py);
		sync();
	}

	@Override
	public void release(int px, int py) {
		super.release(px, py);
		sync();
	}

	@Override
	public void reset() {
		super.reset();
		sync();
	}

	public boolean isRowShown(int row) {
		return isRowVisible(row);
	}

	// The hit area over the rows, for the popup's hit list
	public ReaderContext createHitArea(int id, Tally owner) {
		return new ReaderContext(id, x, y, x + width, y + height, this, owner);
	}
}
