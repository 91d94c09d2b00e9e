// Dialog base of ContentPage: maps the root dispatch onto refresh/onControlClick/getPages/onPageEvent/onSourceEvent/reset.
package unnamed;

public abstract class BaseComponent extends PageBase {
	public BasePageCache ownerCache;
	private final Counter view = new Counter();

	public void refresh(Counter g) {
	}

	public void onControlClick(Control area, int x, int y) {
	}

	public void onPageEvent(int code, Object data) {
	}

	public void onSourceEvent(int code, Object data, Listener source) {
	}

	@Override
	public void reset() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// refresh gets the canvas through this page's own Counter view.
		refresh(g.view(view));
	}

	// the page's own buttons (setup(label, id)) reach the click hook too
	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		// Button areas are converted to Control as well. Other areas are dropped and do not reach
		// the base handling.
		if (area instanceof Control || area instanceof Button) {
			onControlClick(asArea(area, Control.class, Control::new), x, y);
		}
	}

	@Override
	public void pageEvent(int code, Object data) {
		// This replaces the base event handling; super is not called.
		onPageEvent(code, data);
	}

	@Override
	public void pageEventFrom(int code, Object data, Object source) {
		onSourceEvent(code, data, source instanceof Listener ? (Listener) source : null);
	}

	@Override
	public void pageTick() {
		// reset runs on every tick and is empty by default.
		reset();
	}

	@Override
	public void close() {
		// ownerCache replaces pageCache only when it is set.
		if (ownerCache != null) {
			pageCache = ownerCache;
		}
		super.close();
	}

	// ContentPage: setup(w, h) sizes and centres the page
	@Override
	public void setup(int w, int h) {
		resizeCentered(w, h);
	}

	// a bottom button with a label and an id
	public void setup(String label, int id) {
		addWideCentredButton(label, id);
	}

	public void drawList(Counter g, BaseSprite list) {
		beginList(g, list);
	}

	public void finish(Counter g) {
		// finish only resets the clip.
		g.resetClip();
	}
}
