package unnamed;

// One drifting band of the screen-level background (ObjectPool keeps five).
public class Slot {
	public int kind, speed, phase, direction, index, count, areaWidth, areaHeight;
	public int offset;
	// layer shown in this slot, -1 = none
	public short slot = -1;

	public Slot(int kind, int speed, int phase, int direction, int index, int count, int areaWidth, int areaHeight) {
		this.kind = kind;
		this.speed = speed;
		this.phase = phase;
		this.direction = direction;
		this.index = index;
		this.count = count;
		// Clamped to at least 1 so the modulo here and in update never divides by zero.
		this.areaWidth = Math.max(1, areaWidth);
		this.areaHeight = areaHeight;
		// Bands start evenly spaced: phase 0, index 2, count 5 and width 320 give offset 128.
		this.offset = (phase + index * this.areaWidth / Math.max(1, count)) % this.areaWidth;
	}

	// moves the band (odd bands drift the other way) over the current screen size
	public void update() {
		areaWidth = Math.max(1, Registry.getInstance().width);
		areaHeight = Registry.getInstance().height;
		// Even bands move by direction and odd bands by -direction, with the step scaled by index
		// + 1.
		int d = (index % 2 == 0 ? direction : -direction) * speed * (index + 1);
		// The double modulo keeps offset within 0..areaWidth-1 even for a negative step: -5 on
		// width 320 gives 315.
		offset = ((offset + d) % areaWidth + areaWidth) % areaWidth;
	}

	public void draw(Holder g) {
		int bandH = areaHeight / Math.max(1, count);
		int by = index * bandH;
		g.setAlpha(10 * kind);
		g.setColor(0xFF5AB9B4);
		g.fillRect(offset - areaWidth / 3, by + bandH / 3, areaWidth / 3, bandH / 3);
		// A second copy one width to the right fills the wrap-around.
		g.fillRect(offset + areaWidth - areaWidth / 3, by + bandH / 3, areaWidth / 3, bandH / 3);
		g.reset();
	}
}
