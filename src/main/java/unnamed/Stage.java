// Dialog base of Pipeline: maps the root dispatch onto paintContent(Counter)/onSourceClick(Source)/getPages/close().
package unnamed;

public abstract class Stage extends PageBase {
	public Owner owner;
	// panel size, kept by setSize
	public int panelWidth, panelHeight;
	private final Counter view = new Counter();

	public void paintContent(Counter g) {
	}

	public void onSourceClick(Source area, int x, int y) {
	}

	// per-frame refresh hook (Pipeline overrides it)
	@Override
	public void close() {
	}

	@Override
	protected void paintHooks(Canvas g) {
		// The same Counter is handed to g.view on every paint; no new view is made per frame.
		paintContent(g.view(view));
	}

	@Override
	protected void clickHook(RangeCalculator area, int x, int y) {
		// Only Source areas go to onSourceClick; every other area keeps the base handling.
		if (area instanceof Source) {
			onSourceClick((Source) area, x, y);
		} else {
			super.clickHook(area, x, y);
		}
	}

	@Override
	public void pageTick() {
		// The page tick calls close(), which in this class is the refresh hook and closes nothing.
		close();
	}

	// closing goes to the page stack, not to the refresh hook
	@Override
	public void dismiss() {
		// super.close() reaches PageBase's close and skips the overridden refresh hook.
		super.close();
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		// Recorded after the base resize, so both keep the same size.
		panelWidth = w;
		panelHeight = h;
	}

	public void setPanelSize(int w, int h) {
		setSize(w, h);
	}

	// One single-row list per button, so a button is pressed like a list row
	public Helper[] createHelpers(Button[] buttons) {
		// Slots stay null where a button is null, so list indexes match button indexes.
		Helper[] lists = new Helper[buttons.length];
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] != null) {
				// Row height equals the button height and the count is 1: one row that covers the
				// button.
				lists[i] = new Helper((byte) 1, buttons[i].x, buttons[i].y, buttons[i].width, buttons[i].height,
						buttons[i].height, 1);
			}
		}
		return lists;
	}

	public void placeButtons(Button[] buttons, Helper[] lists) {
		layoutButtons(buttons, lists);
	}

	public void drawButtons(Counter g, Button[] buttons, int ox, int oy) {
		paintButtons(g, buttons, ox, oy);
	}

	public void restoreTranslation(Counter g, int ox, int oy) {
		restoreOrigin(g, ox, oy);
	}

	public void beginClip(Counter g, Helper list) {
		beginList(g, list);
	}

	public void endClip(Counter g) {
		endList(g);
	}
}
