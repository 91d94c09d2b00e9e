// Dialog base of OptionListWriter (the painting of the option popup): maps the paint of the root dispatch
// onto paintPopup(Counter); keeps the header geometry, the text lines (items) and the option rows (parts).
package unnamed;

import java.util.Vector;

public abstract class BaseWriter extends PageBase {
	// origin and size of the titled frame (kept equal to x, y, width, height) and its highlight
	public int frameX, frameY, frameWidth, frameHeight;
	public boolean frameLit;
	// true when the rows scroll (more than 10)
	public boolean rowsScroll;
	public Vector items = new Vector();
	public String[] parts = new String[0];
	/**
	 * Rows are 14 high. The list has no size and no rows until it is laid out.
	 */
	public ListView entryList = new ListView((byte) 1, 0, 0, 0, 0, 14, 0);
	private final Counter view = new Counter();

	public void paintPopup(Counter g) {
	}

	@Override
	protected void paintHooks(Canvas g) {
		paintPopup(g.view(view));
	}

	@Override
	public Vector getPages() {
		Vector v = new Vector();
		// The rows' hit area, id 1001, is always listed, even with no rows.
		v.addElement(entryList.createHitArea(1001, this));
		return v;
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		frameWidth = w;
		frameHeight = h;
	}

	@Override
	public void setPosition(int px, int py) {
		super.setPosition(px, py);
		frameX = px;
		frameY = py;
	}

	// top of the text lines
	public int linesTop() {
		return 20;
	}

	public void emitHeader(Counter g, int px, int py, int w, int h, String title, byte kind, boolean lit) {
		drawFrame(g, px, py, w, h, (Object) title, kind, lit);
	}

	public void beginRows(Counter g, ListView list) {
		beginList(g, list);
	}

	public void endRows(Counter g) {
		// This always closes entryList, whatever list was passed to beginRows.
		endList(g, entryList);
	}
}
