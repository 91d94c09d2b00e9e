// Dialog base of ChatCommands (the option popup): drawn by OptionListWriter, clicked through Tokens.
package unnamed;

import java.util.Vector;

public abstract class CommandBase extends Tokens {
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

	// the paint piece (OptionListWriter) and the click piece (Tokens) read the popup's values under their names
	private void sync() {
		items = prefixed;
		((BaseWriter) this).parts = results;
		entryList = offsetsExt;
		headerFlagValue = flagB;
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
		int row = area.stepper.code;
		if (area.start == 1001 && row >= 0 && row < results.length) {
			close();
			MainCanvas.getInstance().stack.handleEvent(nextIndex, results[row]);
		}
	}
}
