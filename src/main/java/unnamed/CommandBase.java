// Dialog base of ChatCommands (the option popup): draws the text lines and the option rows, closes on 1000.
package unnamed;

import java.util.Vector;

public abstract class CommandBase extends PageBase {
	public Listener unnamedListener;
	// flagB: the rows scroll (more than 10)
	public boolean flagA, flagB;
	public int nextIndex;
	public int[] offsets;
	public String[] parts, results;
	public Vector prefixed = new Vector();
	public ListView offsetsExt;

	public void handle2(int w, int h) {
		setSize(w, h);
	}

	public void handleAll(int px, int py) {
		setPosition(px, py);
	}

	// top of the text lines
	public int getY() {
		return 20;
	}

	public boolean test(boolean b) {
		return b;
	}

	public Button addButton(int px, int py, String label, PageBase owner, int id, int icon) {
		return createPool(px, py, label, owner, id, icon);
	}

	@Override
	public void paintPage(Canvas g) {
		g.translate(x, y);
		drawPanel(g, 0, 0, width, height, -11, 55, 56);
		for (int i = 0; i < prefixed.size(); i++) {
			TextRenderer.draw(TextRenderer.font, g, (String) prefixed.elementAt(i), 10, getY() + i * 14, 0, -1, -16777216);
		}
		if (offsetsExt != null && results != null) {
			int ox = g.translateX, oy = g.translateY;
			beginList(g, offsetsExt);
			for (int i = 0; i < results.length; i++) {
				if (offsetsExt.isRowVisible(i)) {
					TextRenderer.draw(TextRenderer.font, g, results[i], 2, i * offsetsExt.stride + 2, 0,
							i == offsetsExt.activeIndex ? -2560 : -1, -16777216);
				}
			}
			g.resetClip();
			restoreOrigin(g, ox, oy);
		}
		paintItems(g);
		g.translate(-x, -y);
	}

	@Override
	public Vector getPages() {
		Vector v = new Vector();
		if (offsetsExt != null) {
			v.addElement(offsetsExt.buildEntry(1001, this));
		}
		return v;
	}

	// a chosen row goes to the listener's page stack as an event, then the popup closes
	@Override
	public void clickArea(RangeCalculator area, int px, int py) {
		if (area instanceof ReaderContext && offsetsExt != null && offsetsExt.activeIndex >= 0) {
			handleEvent(nextIndex, results[offsetsExt.activeIndex]);
			close();
		} else {
			super.clickArea(area, px, py);
		}
	}

	@Override
	public void buttonPressed(Button b) {
		close();
	}
}
