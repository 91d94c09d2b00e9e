package unnamed;

// List / scroll widget (kind 1 = rows stacked down, 0 = cells along x); a 1x1 one is a drag handle.
public class BaseSprite extends Counter {
	public int x, y, width, height;
	// kind, row height, row count, content length, width and height of the window
	public int kind, rowSize, rowCount, contentLength, areaWidth, areaHeight;
	// scroll offset, selected row (-1 none), row under the pressed pointer (-1 none)
	public int scrollOffset, selectedRow = -1, pressedRow = -1;
	// last pointer position inside the window
	public int pixelX, pixelY;
	// page moved by this list when it is a drag handle
	public PageBase dragPage;
	// canvas origin saved by ScreenBase.beginList
	public int savedX, savedY;
	private boolean moved;
	// pointer travel since the press
	private int dragged;

	public BaseSprite(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.width = this.areaWidth = w;
		this.height = this.areaHeight = h;
		this.rowSize = rowHeight;
		this.rowCount = count;
		// contentLength is fixed here; changing rowCount or rowSize later leaves it as it was.
		this.contentLength = count * rowHeight;
	}

	// length of the window along the scroll direction
	private int viewLength() {
		return kind == 1 ? areaHeight : areaWidth;
	}

	// Row under a point of the window, or -1
	public int rowAt(int px, int py) {
		// Returns -1 for points outside the window, and when rowSize is 0 or less, which also
		// avoids dividing by zero.
		if (rowSize <= 0 || px < 0 || py < 0 || px >= areaWidth || py >= areaHeight) {
			return -1;
		}
		// With rowSize 14, scrollOffset 20 and py 10, the row is (20 + 10) / 14 = 2.
		int row = (scrollOffset + (kind == 1 ? py : px)) / rowSize;
		return row < rowCount ? row : -1;
	}

	public boolean isRowVisible(int i) {
		// A partly visible row counts. With rowSize 14 and offset 20, row 1 (14..28) is still
		// visible.
		return (i + 1) * rowSize > scrollOffset && i * rowSize < scrollOffset + viewLength();
	}

	// Pointer pressed at (px, py) inside the window
	public void press(int px, int py) {
		pixelX = px;
		pixelY = py;
		moved = false;
		dragged = 0;
		pressedRow = rowAt(px, py);
	}

	// Pointer dragged: scrolls the content and cancels the press
	public void drag(int px, int py) {
		int d = kind == 1 ? py - pixelY : px - pixelX;
		// A move of zero pixels changes neither the offset nor the travel.
		if (Math.abs(d) > 0) {
			// The content follows the pointer: dragging 5 pixels down lowers the offset by 5.
			scrollOffset -= d;
			// Total travel over 2 pixels cancels the press, so a small jitter still selects the
			// row.
			if ((dragged += Math.abs(d)) > 2) {
				moved = true;
				pressedRow = -1;
			}
		}
		pixelX = px;
		pixelY = py;
		// The offset is clamped after every drag.
		reset();
	}

	// Pointer released: the pressed row becomes the selection
	public void release(int px, int py) {
		// A row is selected only if the press did not turn into a drag and is released over the
		// same row.
		if (!moved && pressedRow >= 0 && pressedRow == rowAt(px, py)) {
			selectedRow = pressedRow;
		}
		pressedRow = -1;
	}

	// Clamps the scroll offset and the selection
	public void reset() {
		// With content 140 and a window of 100, the offset is kept within 0..40. Content shorter
		// than the window gives 0.
		int max = Math.max(0, contentLength - viewLength());
		if (scrollOffset > max) {
			scrollOffset = max;
		}
		if (scrollOffset < 0) {
			scrollOffset = 0;
		}
		// With rowCount 0 the selection becomes -1.
		if (selectedRow >= rowCount) {
			selectedRow = rowCount - 1;
		}
		// The inherited count and step carry the offset along x or y, depending on kind.
		count = kind == 1 ? 0 : scrollOffset;
		step = kind == 1 ? scrollOffset : 0;
	}

	// Scroll bar at the right edge (moved by dx, dy) when the content is longer than the window
	public void drawScrollbar(Canvas g, int dx, int dy) {
		int v = viewLength();
		if (contentLength <= v || v <= 0) {
			return;
		}
		int bx = x + width + dx, by = y + dy;
		g.setColor(0xFF2A3A4A);
		g.fillRect(bx, by, 4, height);
		// With height 100, window 100 and content 400, the thumb is 25 tall. It is never under 8.
		int thumb = Math.max(8, height * v / contentLength);
		// Offset 150 of a 300 range puts the thumb at (100 - 25) * 150 / 300 = 37. max(1) avoids
		// dividing by zero.
		int ty = by + (height - thumb) * scrollOffset / Math.max(1, contentLength - v);
		g.setColor(0xFFD0D9DE);
		g.fillRect(bx, ty, 4, thumb);
	}
}
