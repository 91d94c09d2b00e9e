/*
 * Tracks which cell of a scrollable grid or strip a pointer press lands on, and keeps that press
 * only while a drag stays over the same cell inside the area. press resets the selection, then
 * stores the hit cell; drag clears the press once the pointer leaves the area or the cell, and
 * repaints while it holds. Layout depends on kind: 1 wraps cells by areaWidth/rowSize per line, 0
 * lays rowCount cells per line with a horizontal scroll.
 */
package unnamed;

public class EncodedSprite extends BaseSprite {
	/**
	 * Starts at -1 (no cell); the static block has filled constants before any instance exists.
	 */
	public int pressedCell = constants[0];
	public int rowHeight;
	private static int[] constants;
	public int height;

	static {
		// Sets constants to -1, 1 and 0, in that order.
		initConstants();
	}

	@Override
	public void press(final int x, final int y) {
		this.pressedRow = constants[0];
		this.reset();
		// Remembers the selection in effect at press time, so drag can cancel the press if the
		// selection changes.
		this.pixelY = this.selectedRow;
		if (equals(this.kind, constants[1]) && isNonZero(this.rowSize)) {
			this.pixelX = (this.scrollOffset + y) / this.rowSize;
			// Example: rowSize 20, areaWidth 100, scrollOffset 30, x 45, y 10 gives 5 cells per
			// line, line (10+30)/20 = 2, cell 2 + 2*5 = 12.
			this.pressedCell = x / this.rowSize + ((y + this.scrollOffset) / this.rowSize * (this.areaWidth / this.rowSize));
		} else if (isZero(this.kind) && isNonZero(this.rowSize)) {
			this.pixelX = (this.scrollOffset + x) / this.rowSize;
			// With kind 0 the scroll applies to x, so the column comes from x plus scrollOffset,
			// and rows are rowCount cells wide.
			this.pressedCell = y / this.rowSize * this.rowCount + this.pixelX;
		}
	}

	private static boolean equals(final int first, final int second) {
		return first == second;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	@Override
	public void drag(final int x, final int y) {
		this.reset();
		// Outside the area from (0, 0) to areaWidth by areaHeight, the press is dropped.
		if (!Util.contains(constants[2], constants[2], this.areaWidth, this.areaHeight, x, y)) {
			this.pressedRow = constants[0];
			this.pixelX = constants[0];
		} else if (notEquals(this.pixelY, this.selectedRow)) {
			this.pressedRow = constants[0];
		} else if (equals(this.kind, constants[1]) && isNonZero(this.rowSize)
				&& lessThan(this.pixelX, this.rowCount)
				&& !notEquals(this.pixelX, (this.scrollOffset + y) / this.rowSize)
				|| isZero(this.kind) && isNonZero(this.rowSize)
				&& lessThan(this.pixelX, this.rowCount)
				&& equals(this.pixelX, (this.scrollOffset + x) / this.rowSize)) {
			// The pointer is still over the pressed column or line.
			this.pressedRow = this.pixelX;
		}
		if (isNonNegative(this.pressedRow)) {
			// A surviving press is reported as the cell index, not the column.
			this.pressedRow = this.pressedCell;
		}
		// index of the cell under the given point, -1 when there is none
		int index = constants[0];
		if (equals(this.kind, constants[1]) && isNonZero(this.rowSize)) {
			index = x / this.rowSize + (y + this.scrollOffset) / this.rowSize * (this.areaWidth / this.rowSize);
		} else if (isZero(this.kind) && isNonZero(this.rowSize)) {
			index = y / this.rowSize * this.rowCount + this.pixelX;
		}
		if (notEquals(this.pressedCell, index)) {
			// Moving onto another cell cancels both the row and the cell.
			this.pressedRow = this.pressedCell = constants[0];
		}
		if (isNonNegative(this.pressedRow)) {
			EncodedSprite.getInstance().repaint();
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean greaterThan(final int first, final int second) {
		return first > second;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = -" ".length();
		constants[1] = " ".length();
		constants[2] = "".length();
	}

	@Override
	public void reset() {
		try {
			if (isNegative(this.selectedRow)) {
				this.selectedRow = constants[2];
			}
			// Clamps to the last full row. Example: contentLength 95, rowSize 20 gives at most 3.
			// A zero rowSize throws here and is logged below.
			if (greaterThan(this.selectedRow, this.contentLength / this.rowSize - constants[1])) {
				this.selectedRow = this.contentLength / this.rowSize - constants[1];
			}
			// A wrapped layout with no positive height keeps row 0 selected.
			if (equals(this.kind, constants[1]) && isNonZero(this.rowSize) && isNotPositive(this.height)) {
				this.selectedRow = constants[2];
			}
		} catch (Exception e) {
			Util.logError(e);
		}
	}

	private static boolean isNotPositive(final int value) {
		return value <= 0;
	}

	private static boolean notEquals(final int first, final int second) {
		return first != second;
	}

	private static boolean lessThan(final int first, final int second) {
		return first < second;
	}

	public EncodedSprite(final byte kind, final int x, final int y, final int boxWidth, final int boxHeight, final int rowHeight,
			final int count, final int height) {
		// rowHeight goes to the base as its row argument and is also kept here.
		super(kind, x, y, boxWidth, boxHeight, rowHeight,
				count);
		this.rowHeight = rowHeight;
		this.height = height;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}
}
