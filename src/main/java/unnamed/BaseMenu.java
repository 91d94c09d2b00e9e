// Dialog base of MenuItems (paintContent/dispatch/getItems/onChanged/onUpdate/onReset) and PurchaseBox
// (paint/onDraw/getPages/onCreate).
package unnamed;

import java.util.Vector;

public abstract class BaseMenu extends PageBase {
	public Counter counter;
	// origin and size (kept equal to x, y, width, height)
	public int menuX, menuY, panelWidth, panelHeight, screenWidth, screenHeight;
	/**
	 * Registry singleton, fetched once when the page is created.
	 */
	public Registry helper = Registry.getInstance();
	// the child dialog laid out by layoutItem
	public Object pending;
	private final Event eventView = new Event();
	/**
	 * Two reused views, one per paint hook, so no view is allocated per frame.
	 */
	private final Surface surfaceView = new Surface();

	// ---- hooks ----

	public void paintContent(Event g) {
	}

	public void paint(Surface g) {
	}

	public void dispatch(MenuEntry area, int x, int y) {
	}

	public void onDraw(Hotspot area, int x, int y) {
	}

	public Vector getItems() {
		return getList();
	}

	public void onChanged(int code, Object data) {
	}

	public void onUpdate(int code, Object data, Listener source) {
	}

	public void onCreate() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// paintContent runs before paint each frame, so whatever paint draws lands on top.
		paintContent(g.view(eventView));
		paint(g.view(surfaceView));
	}

	@Override
	public Vector getPages() {
		return getItems();
	}

	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		// MenuEntry is tested before Hotspot, so an area that is a MenuEntry always reaches
		// dispatch; other area types go to the base handler.
		if (area instanceof MenuEntry) {
			dispatch((MenuEntry) area, x, y);
		} else if (area instanceof Hotspot) {
			onDraw((Hotspot) area, x, y);
		} else {
			super.clickHook(area, x, y);
		}
	}

	@Override
	public void pageEvent(int code, Object data) {
		// The event goes only to onChanged; the base pageEvent is not called here.
		onChanged(code, data);
	}

	@Override
	public void pageEventFrom(int code, Object data, Object source) {
		onUpdate(code, data, source instanceof Listener ? (Listener) source : null);
	}

	@Override
	public void pageTick() {
		onCreate();
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		// Both width fields and both height fields always hold the same values after a resize.
		panelWidth = screenWidth = w;
		panelHeight = screenHeight = h;
	}

	@Override
	public void setPosition(int px, int py) {
		super.setPosition(px, py);
		menuX = px;
		menuY = py;
	}

	// ---- helpers ----

	// Titled frame
	public void drawTitledFrame(Event g, int px, int py, int w, int h, String title, byte kind, boolean lit) {
		drawFrame(g, px, py, w, h, (Object) title, kind, lit);
	}

	// One single-row list per button, so a button is pressed like a list row
	public ListArea[] createAreas(Button[] buttons) {
		ListArea[] areas = new ListArea[buttons.length];
		// A null button leaves a null slot, so the result keeps the same indexes as the input
		// array.
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] != null) {
				// Each area is a one-row vertical list whose row height equals the button height,
				// so any point inside falls in row 0; a button at (10, 20) sized 80x24 gives
				// ListArea(1, 10, 20, 80, 24, 24, 1).
				areas[i] = new ListArea((byte) 1, buttons[i].x, buttons[i].y, buttons[i].width, buttons[i].height,
						buttons[i].height, 1);
			}
		}
		return areas;
	}

	public void drawButtons(Surface g, Button[] buttons, int ox, int oy) {
		paintButtons(g, buttons, ox, oy);
	}

	public void resetOrigin(Surface g, int ox, int oy) {
		restoreOrigin(g, ox, oy);
	}

	public void prepare(Surface g, ListArea list) {
		beginList(g, list);
	}

	public void finish(Surface g) {
		endList(g);
	}

	// A text box (title, text) at (px, py) inside this page, shown on the page stack
	public Object layoutItem(String title, String text, MenuItems owner, int px, int py) {
		// px and py are relative to this page, so they are added to its x and y; the title and the
		// text are joined with a CRLF.
		ArgumentBuilder child = new ArgumentBuilder(x + px, y + py, MainCanvas.getInstance(), title + "\r\n" + text);
		// The child is pushed only when the canvas has a page stack, but it is returned in either
		// case.
		if (MainCanvas.getInstance().stack != null) {
			MainCanvas.getInstance().stack.pushPage(child);
		}
		return child;
	}
}
