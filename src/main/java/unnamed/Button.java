package unnamed;

// Clickable button: a hit area with a label and/or icon, drawn by render(Canvas).
public class Button extends RangeCalculator {
	public int x, y, width, height;
	public String label;
	public int icon;
	public int id;
	public int index;
	public int style;
	public boolean disabled;
	public boolean hidden;
	public boolean hovered;
	public boolean pressed;

	public Button(int x, int y, int w, int h, String label, Tally owner, int id, int icon) {
		// The hit edges computed here come from the given w and h. setBounds below recomputes them
		// after zero sizes are filled in.
		super(id, x, y, x + w, y + h, null, owner);
		this.label = label == null ? "" : label;
		this.icon = icon;
		this.id = id;
		// index starts out equal to id.
		this.index = id;
		this.x = x;
		this.y = y;
		// a zero size takes the size of the icon or the label
		if (w <= 0) {
			// Label "OK" gives 2 * 7 + 16 = 30 wide and 20 high; an empty label gives 16 by 16.
			w = this.label.length() == 0 ? 16 : this.label.length() * 7 + 16;
		}
		if (h <= 0) {
			h = this.label.length() == 0 ? 16 : 20;
		}
		setBounds(w, h);
	}

	// A w x h area centred on (x, y), e.g. the drag area of a whole panel
	public Button(byte kind, int x, int y, int w, int h, int rowHeight, int count, Object owner) {
		// The area is centred on (x, y); an odd width puts the extra pixel on the right. For x 10
		// and w 5, the area runs from 8 to 13.
		super(0, x - w / 2, y - h / 2, x + w - w / 2, y + h - h / 2, null, owner instanceof Tally ? (Tally) owner : null);
		this.label = "";
		this.x = x;
		this.y = y;
		this.width = w;
		// This constructor never calls sync, so id and areaId stay 0.
		this.height = h;
	}

	// Keeps the hit rectangle equal to the button's bounds
	private void sync() {
		setRect(x, y, width, height);
		// areaId follows id only when the bounds or the position change. Setting id directly
		// leaves areaId as it was.
		areaId = id;
	}

	public void setBounds(int w, int h) {
		width = w;
		height = h;
		sync();
	}

	public void setDimensions(int w, int h) {
		setBounds(w, h);
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		sync();
	}

	public void setLocation(int x, int y) {
		setPosition(x, y);
	}

	public void setEnabled(boolean enabled) {
		disabled = !enabled;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void reset() {
		hovered = false;
		pressed = false;
	}

	public boolean contains(int px, int py) {
		// Hidden buttons are never hit; disabled ones still are.
		return !hidden && Util.contains(areaLeft, areaTop, areaWidth(), areaHeight(), px, py);
	}

	// Draws the button at its position (the canvas is translated to the page origin)
	public void render(Canvas g) {
		if (hidden) {
			return;
		}
		// The button is drawn highlighted while it is hovered or pressed.
		ScreenBase.drawButton(g, x, y, width, height, label, icon, hovered || pressed, disabled);
	}
}
