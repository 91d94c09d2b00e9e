// Dialog base of MessageDialog: maps the root dispatch onto onLayout(Counter)/onButtonClick(ScreenInfo)/onEvent/
// onSourceEvent/onStart; the pressed id reaches onButtonClick in ScreenInfo.id.
package unnamed;

public abstract class BaseRenderer extends PageBase {
	public BasePageCache cache;
	// highlight of the titled frame
	public boolean frameLit;
	private boolean started;
	private final Counter view = new Counter();

	public void onLayout(Counter g) {
	}

	public void onButtonClick(ScreenInfo area, int x, int y) {
	}

	public void onSourceEvent(int code, Object data, Frame source) {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// onLayout gets the canvas through this page's own Counter view.
		onLayout(g.view(view));
	}

	@Override
	public void buttonPressed(Button b) {
		// A -7 press closes the box and never reaches onButtonClick.
		if (b.id == -7) {
			resetDrawState();
			return;
		}
		// A new ScreenInfo is made for each press, with only id set.
		ScreenInfo area = new ScreenInfo();
		area.id = b.id;
		onButtonClick(area, b.x, b.y);
	}

	@Override
	public void pageEventFrom(int code, Object data, Object source) {
		onSourceEvent(code, data, source instanceof Frame ? (Frame) source : null);
	}

	@Override
	public void pageTick() {
		// onStart runs once, on the first tick.
		if (!started) {
			started = true;
			onStart();
		}
	}

	// Centres the box on the screen (and adds its close X)
	@Override
	public void reset() {
		resizeCentered(width, height);
	}

	public void configure(int w, int h) {
		setSize(w, h);
	}

	// the OK button (id 100) with the codec's label
	public void bindCodec(String label, int id) {
		addWideCentredButton(label, id);
	}

	// Titled frame
	public void drawPanel(Counter g, int px, int py, int w, int h, String title, byte kind, boolean lit) {
		drawFrame(g, px, py, w, h, (Object) title, kind, lit);
	}

	public void fillPanel(Counter g, int px, int py, int w, int h, int s, int fill, int border) {
		drawPanel(g, px, py, w, h, s, fill, border);
	}

	// height of the text area the lines are centred in
	public int getTextAreaHeight() {
		// With a height of 100 the text area is 88.
		return height - 12;
	}

	public void resetDrawState() {
		// onStop runs while the page is still open. The owner cache is applied before close() uses
		// it.
		onStop();
		if (cache != null) {
			pageCache = cache;
		}
		close();
	}
}
