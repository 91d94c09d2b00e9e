// Dialog base of TextLayoutPage: maps the root dispatch onto draw(Surface)/onClick/getPages/init.
package unnamed;

public abstract class BasePage extends PageBase {
	public Counter owner;
	// width and height (kept equal by setSize)
	public int pageWidth, pageHeight;
	private final Surface view = new Surface();

	public void draw(Surface g) {
	}

	public void onClick(TextBox area, int x, int y) {
	}

	public void init() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// draw gets the canvas through this page's own Surface view.
		draw(g.view(view));
	}

	@Override
	public void clickArea(RangeCalculator area, int x, int y) {
		// Only TextBox areas reach onClick; others go to the base handling.
		if (area instanceof TextBox) {
			onClick((TextBox) area, x, y);
		} else {
			super.clickArea(area, x, y);
		}
	}

	@Override
	public void buttonPressed(Button b) {
		// A press is turned into a TextBox click carrying the button's id and hit rectangle. It is
		// reported at the button's position, not the pointer's.
		onClick(new TextBox(b.id, b.areaLeft, b.areaTop, b.areaRight, b.areaBottom, null, this), b.x, b.y);
	}

	@Override
	public void pageTick() {
		// init runs on every tick.
		init();
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		pageWidth = w;
		pageHeight = h;
	}

	// TextLayoutPage: setup(x, y) places the page
	@Override
	public void setup(int px, int py) {
		// Here setup only positions the page; it does not size it.
		setPosition(px, py);
	}

	// Sets the size and adds the close X (id 2001) of the message boxes
	public void sizeWithCloseButton(int w, int h) {
		// The size is set first because the close X's x is taken from w.
		setSize(w, h);
		makeButton(w - 17, 3, "", this, 2001, 52);
	}

	public void drawRow(Surface g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	public void beginLines(Surface g, Label list) {
		beginList(g, list);
	}

	public void finish(Surface g) {
		g.resetClip();
	}
}
