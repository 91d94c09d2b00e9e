// Dialog base of TextPageLoader: a titled box with a text field and a send button (id 190); maps the root
// dispatch onto paint(Painter) and render(Surface) (the Surface carries the pressed id in `mode`).
package unnamed;

public abstract class BaseLoader extends PageBase {
	// origin and size (kept equal to x, y, width, height)
	public int leftX, topY, boxWidth, boxHeight;
	// title and highlight of the titled frame
	public Object frameTitle = "";
	public boolean frameLit;
	public String prompt;
	public DisposableAsset texture;
	private SpriteState field;
	private final Painter view = new Painter();

	public BaseLoader(String text, BasePageCache cache, int flags) {
		this.prompt = text;
		this.pageCache = cache;
		// The flags are kept in style.
		this.style = flags;
	}

	public void paint(Painter g) {
	}

	public void render(Surface area, int x, int y) {
	}

	@Override
	protected void paintHooks(Canvas g) {
		paint(g.view(view));
	}

	@Override
	public void clickArea(RangeCalculator area, int x, int y) {
		// Compared by identity: only the page's own field starts editing, with prompt.
		if (area == field) {
			field.edit(prompt);
		} else {
			super.clickArea(area, x, y);
		}
	}

	// buttons reach render with their id in the Surface's mode
	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		if (area instanceof Button) {
			// Each press builds a new Surface. Only its mode, the button's id, is set.
			Surface s = new Surface();
			s.mode = area.areaId;
			render(s, x, y);
		}
	}

	@Override
	public java.util.Vector getPages() {
		java.util.Vector v = new java.util.Vector();
		// There is no field before configure or addText, so the list is empty until then.
		if (field != null) {
			v.addElement(field);
		}
		return v;
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		boxWidth = w;
		boxHeight = h;
	}

	@Override
	public void setPosition(int px, int py) {
		super.setPosition(px, py);
		leftX = px;
		topY = py;
	}

	// Sets the size, centres the box and adds the text field and the send button (190)
	public void configure(int w, int h) {
		resizeCentered(w, h);
		// The field is 50 wide and centred. With w 200 it starts at x 75.
		field = new SpriteState(w / 2 - 25, 75, 50, "", null, 0, 0);
		addWideCentredButton(Labels.primary, 190);
	}

	public SpriteState getState() {
		return field;
	}

	// message-box makers of the page stack (BasePageCache.writeEntry): the text field and a single button
	public SpriteState inputField;

	public SpriteState addText(int px, int py, int w, String text, int id) {
		// This replaces any earlier field, including the one made by configure.
		field = new SpriteState(px, py, w, text, null, 0, id);
		return field;
	}

	public void setButton(String label, int id) {
		addWideCentredButton(label, id);
	}

	// height of the title bar
	public int titleBarHeight() {
		return 28;
	}

	public void fillPanel(Painter g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	// Draws the child components (the text field) with their origin at (px, py); the field takes clicks there
	public void drawChildren(Painter g, int px, int py) {
		if (field == null) {
			return;
		}
		// The field is shifted by the page origin's distance from (px, py). With leftX 100 and px
		// 20, a field at 175 is drawn at 95.
		int fx = field.leftX + px - leftX, fy = field.topY + py - topY;
		// The hit rectangle is set to the drawn rectangle so clicks land where the field is
		// painted; the height is always 20.
		field.setRect(fx, fy, field.fieldWidth, 20);
		g.setColor(-1);
		g.fillRect(fx, fy, field.fieldWidth, 20);
		g.setColor(-16777216);
		// The border is one pixel smaller than the fill so that it stays inside the 20-high box.
		g.drawRect(fx, fy, field.fieldWidth - 1, 19);
		TextRenderer.draw(TextRenderer.font, g, field.getText(), fx + 3, fy + 4, 0, -16777216, -1);
	}
}
