package unnamed;

// List / scroll widget (kind 1 = rows stacked down, 0 = cells along x); a 1x1 one is a drag handle.
public class BaseSprite extends Counter {
	public int x, y, width, height;
	// kind, row height, row count, content length, width and height of the window
	public int frameIndex, divisor, columns, extent, scaleB_2, areaHeight;
	// scroll offset, selected row (-1 none), row under the pressed pointer (-1 none)
	public int totalA, visibleFlag = -1, lastX_2 = -1;
	// last pointer position inside the window
	public int pixelX, pixelY;
	// page moved by this list when it is a drag handle
	public PageBase cachedPages;
	// canvas origin saved by ScreenBase.beginList
	public int savedX, savedY;
	private boolean moved;
	// pointer travel since the press
	private int dragged;

	public BaseSprite(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
		this.frameIndex = kind;
		this.x = x;
		this.y = y;
		this.width = this.scaleB_2 = w;
		this.height = this.areaHeight = h;
		this.divisor = rowHeight;
		this.columns = count;
		this.extent = count * rowHeight;
	}

	private int view() {
		return frameIndex == 1 ? areaHeight : scaleB_2;
	}

	// Row under a point of the window, or -1
	public int rowAt(int px, int py) {
		if (divisor <= 0 || px < 0 || py < 0 || px >= scaleB_2 || py >= areaHeight) {
			return -1;
		}
		int row = (totalA + (frameIndex == 1 ? py : px)) / divisor;
		return row < columns ? row : -1;
	}

	public boolean isRowVisible(int i) {
		return (i + 1) * divisor > totalA && i * divisor < totalA + view();
	}

	// Pointer pressed at (px, py) inside the window
	public void paint(int px, int py) {
		pixelX = px;
		pixelY = py;
		moved = false;
		dragged = 0;
		lastX_2 = rowAt(px, py);
	}

	// Pointer dragged: scrolls the content and cancels the press
	public void update_3(int px, int py) {
		int d = frameIndex == 1 ? py - pixelY : px - pixelX;
		if (Math.abs(d) > 0) {
			totalA -= d;
			if ((dragged += Math.abs(d)) > 2) {
				moved = true;
				lastX_2 = -1;
			}
		}
		pixelX = px;
		pixelY = py;
		reset();
	}

	// Pointer released: the pressed row becomes the selection
	public void release(int px, int py) {
		if (!moved && lastX_2 >= 0 && lastX_2 == rowAt(px, py)) {
			visibleFlag = lastX_2;
		}
		lastX_2 = -1;
	}

	// Clamps the scroll offset and the selection
	public void reset() {
		int max = Math.max(0, extent - view());
		if (totalA > max) {
			totalA = max;
		}
		if (totalA < 0) {
			totalA = 0;
		}
		if (visibleFlag >= columns) {
			visibleFlag = columns - 1;
		}
		count = frameIndex == 1 ? 0 : totalA;
		step = frameIndex == 1 ? totalA : 0;
	}

	// Scroll bar at the right edge (moved by dx, dy) when the content is longer than the window
	public void drawScrollbar(Canvas g, int dx, int dy) {
		int v = view();
		if (extent <= v || v <= 0) {
			return;
		}
		int bx = x + width + dx, by = y + dy;
		g.setColor(0xFF2A3A4A);
		g.fillRect(bx, by, 4, height);
		int thumb = Math.max(8, height * v / extent);
		int ty = by + (height - thumb) * totalA / Math.max(1, extent - v);
		g.setColor(0xFFD0D9DE);
		g.fillRect(bx, ty, 4, thumb);
	}
}
