// Dialog base of ChatHandler (render/onControlAction/handleData/handleEvent/initialize), the screen-size and
// repaint singleton (get, screenSize, getInstance), and the popup base (setDelay).
package unnamed;

import java.util.Vector;

public class Screen extends PageBase {
	private static Screen instance;
	// screen size record returned by get()/screenSize(); spacing = letter spacing of the text helpers
	public int spacing = 1;
	public int originX, originY;
	public Object component;
	public Vector entries = new Vector();
	public Labels labels = new Labels();
	// milliseconds a popup stays open (0 = until closed)
	public int delay;
	private long shownAt;
	private final RenderContext view = new RenderContext();

	// text lines of a screen (LabelSprite)
	public static class Labels {
		public Vector lines = new Vector();

		public void addLabel(String s) {
			lines.addElement(s);
		}

		public String getLabel() {
			// An empty list gives the empty string; otherwise only the first line is returned.
			return lines.isEmpty() ? "" : (String) lines.elementAt(0);
		}
	}

	public static Screen getInstance() {
		// Made on the first call; every later call returns that same instance.
		if (instance == null) {
			instance = new Screen();
		}
		return instance;
	}

	// The screen size (width, height) of the program's canvas
	public static Screen get() {
		// Refreshes width/height from MainCanvas on every call and returns the shared instance,
		// not a copy.
		Screen s = getInstance();
		s.width = MainCanvas.getInstance().screenWidth;
		s.height = MainCanvas.getInstance().screenHeight;
		return s;
	}

	public static Screen screenSize() {
		return get();
	}

	public static Labels labelsOf(Screen screen) {
		// A null screen gets a fresh empty Labels, so callers never receive null.
		return screen == null ? new Labels() : screen.labels;
	}

	public void repaint() {
		MainCanvas.getInstance().repaint();
	}

	public void setDelay(int ms) {
		delay = ms;
		// Restarts the timer: pageTick closes the popup once more than ms milliseconds have passed
		// since this call.
		shownAt = System.currentTimeMillis();
	}

	// ---- hooks of ChatHandler ----

	public void render(RenderContext g) {
	}

	public void onControlAction(Control area, int x, int y) {
	}

	public void handleData(int code, Object data) {
	}

	public void handleEvent(int code, Object data, Listener source) {
	}

	public void initialize() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// Screen's subclasses draw only through render; ScreenBase's three draw hooks are not
		// called here.
		render(g.view(view));
	}

	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		if (area instanceof Control) {
			onControlAction((Control) area, x, y);
		} else {
			// Areas that are not a Control keep ScreenBase's default click handling.
			super.clickHook(area, x, y);
		}
	}

	@Override
	public void pageEvent(int code, Object data) {
		handleData(code, data);
	}

	@Override
	public void pageEventFrom(int code, Object data, Object source) {
		// A source that is not a Listener reaches handleEvent as null.
		handleEvent(code, data, source instanceof Listener ? (Listener) source : null);
	}

	@Override
	public void pageTick() {
		// initialize runs on every tick, not only once.
		initialize();
		if (delay > 0 && System.currentTimeMillis() - shownAt > delay) {
			// Cleared before close, so later ticks do not close the page again.
			delay = 0;
			close();
		}
	}

	// ---- helpers ----

	@Override
	public void setPosition(int px, int py) {
		super.setPosition(px, py);
		originX = px;
		originY = py;
	}

	// Titled frame at the page origin
	public void drawPanel(RenderContext g, int px, int py, int w, int h, String title, byte kind, boolean lit) {
		drawFrame(g, px, py, w, h, (Object) title, kind, lit);
	}

	// A child dialog at (px, py) inside this one, shown on the page stack
	public Object createComponent(String style, String title, ChatHandler owner, int px, int py) {
		// The child goes at screen coordinates: this page's position plus the offset.
		ArgumentBuilder child = new ArgumentBuilder(x + px, y + py, MainCanvas.getInstance(), title);
		// Without a page stack the child is still created and returned, but it is not shown.
		if (MainCanvas.getInstance().stack != null) {
			MainCanvas.getInstance().stack.pushPage(child);
		}
		return child;
	}
}
