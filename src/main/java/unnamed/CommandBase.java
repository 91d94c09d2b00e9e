// Dialog base of ChatCommands (the option popup): drawn by OptionListWriter, clicked through Tokens.
package unnamed;

import java.util.Vector;

public abstract class CommandBase extends Tokens {
	public Listener optionListener;
	// scrolling: the rows scroll (more than 10)
	public boolean flagA, scrolling;
	public int eventCode;
	public int[] offsets;
	public String[] parts, options;
	public Vector textLines = new Vector();
	public ListView rowList;

	public void resize(int w, int h) {
		setSize(w, h);
	}

	public void moveTo(int px, int py) {
		setPosition(px, py);
	}

	// top of the text lines
	public int getY() {
		return 20;
	}

	public boolean test(boolean b) {
		return b;
	}

	// the drawing (OptionListWriter) and the clicks (Tokens) read the popup's values from their own fields
	private void sync() {
		// Copies references before every paint and page query, so reassigning textLines, options,
		// rowList or scrolling takes effect on the next frame.
		items = textLines;
		((BaseWriter) this).parts = options;
		entryList = rowList;
		rowsScroll = scrolling;
	}

	@Override
	public void paintPage(Canvas g) {
		sync();
		super.paintPage(g);
	}

	@Override
	public Vector getPages() {
		sync();
		return super.getPages();
	}

	// Tokens closes on 1000; a chosen row (1001) closes the popup and goes to the listener's page stack as an event
	@Override
	public void process(ReaderContext area, int px, int py) {
		super.process(area, px, py);
		int row = area.optionList.activeRow;
		// activeRow may lie outside the options, e.g. -1, so it is checked before indexing.
		if (area.id == 1001 && row >= 0 && row < options.length) {
			// The popup is closed before the event is handed on, so a handler that opens a page
			// does not find it still on top.
			close();
			MainCanvas.getInstance().stack.handleEvent(eventCode, options[row]);
		}
	}
}
