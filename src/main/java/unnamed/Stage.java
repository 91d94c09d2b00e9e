// Dialog base of Pipeline: maps the root dispatch onto process(Counter)/scan(Source)/getPages/close().
package unnamed;

public abstract class Stage extends PageBase {
	public Owner owner;
	// width and height under the names Pipeline reads
	public int panelBackground, panelBorder;
	private final Counter view = new Counter();
	private BaseSprite clipList;

	public void process(Counter g) {
	}

	public void scan(Source area, int x, int y) {
	}

	// per-frame refresh hook (Pipeline overrides it)
	@Override
	public void close() {
	}

	@Override
	public void paintPage(Canvas g) {
		g.translate(x, y);
		process(g.view(view));
		paintItems(g);
		g.translate(-x, -y);
	}

	@Override
	public void clickArea(RangeCalculator area, int x, int y) {
		if (area instanceof Source) {
			scan((Source) area, x, y);
		} else {
			super.clickArea(area, x, y);
		}
	}

	@Override
	public void pageTick() {
		close();
	}

	// closing goes to the page stack, not to the refresh hook
	@Override
	public void dismiss() {
		super.close();
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		panelBackground = w;
		panelBorder = h;
	}

	public void fail(int w, int h) {
		setSize(w, h);
	}

	// One single-row list per button, so a button is pressed like a list row
	public Helper[] createHelpers(Button[] buttons) {
		Helper[] lists = new Helper[buttons.length];
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] != null) {
				lists[i] = new Helper((byte) 1, buttons[i].x, buttons[i].y, buttons[i].width, buttons[i].height,
						buttons[i].height, 1);
			}
		}
		return lists;
	}

	// Per frame: keeps each list on its button and lights the button while it is pressed
	public void writeEntry(Button[] buttons, Helper[] lists) {
		for (int i = 0; i < buttons.length && i < lists.length; i++) {
			if (buttons[i] != null && lists[i] != null) {
				lists[i].x = buttons[i].x;
				lists[i].y = buttons[i].y;
				lists[i].reset();
				buttons[i].hovered = lists[i].lastX_2 >= 0;
			}
		}
	}

	// Draws the buttons at the page origin (ox, oy)
	public void writeRange(Counter g, Button[] buttons, int ox, int oy) {
		restoreOrigin(g, ox, oy);
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i] != null) {
				buttons[i].render(g);
			}
		}
	}

	public void restore(Counter g, int ox, int oy) {
		restoreOrigin(g, ox, oy);
	}

	public void applyClip(Counter g, Helper list) {
		clipList = list;
		beginList(g, list);
	}

	public void reset(Counter g) {
		if (clipList != null) {
			endList(g, clipList);
		}
	}
}
