package unnamed;

import java.util.Vector;

public class Pipeline extends Stage {

	/**
	 * Sized from constants, which the static block fills before any instance exists, so this field
	 * initializer can read it safely.
	 */
	private Button[] buttons = new Button[constants[0]];

	public String[] lines;

	private Helper helper;

	private static int[] constants;

	private Helper[] helpers;

	static {
		// Must run before any constructor or method, since field initializers and every method
		// index into constants.
		initConstants();
	}

	private static void initConstants() {
		constants = new int[20];
		constants[0] = " ".length();
		constants[1] = "".length() ^ (0xbb ^ 0xaf);
		constants[2] = 0x21 ^ 0x2b;
		constants[3] = 48 + 111 - -2 + 15 ^ 16 + 34 - 4 + 143;
		constants[4] = 0xf1 ^ 0x95;
		constants[5] = "".length();
		constants[6] = 0x6a ^ 0x7b;
		constants[7] = "   ".length();
		constants[8] = ~0x680c & 0x6fdd;
		constants[9] = 41 + 109 - 62 + 80 ^ 1 + 119 - 90 + 126;
		constants[10] = 46 + 132 - 57 + 41 ^ 125 + 15 - 105 + 132;
		constants[11] = -(0x9d ^ 0x96);
		constants[12] = 5 ^ 0x47 ^ (0x47 ^ 0x32);
		constants[13] = 0x67 ^ 0x5f;
		constants[14] = 0x47 ^ 0x4f;
		constants[15] = -" ".length();
		constants[16] = -(~0x21a7 & 0x10021a7);
		constants[17] = -(0x1a ^ 7 ^ (0x9c ^ 0x94));
		constants[18] = -(0x40 ^ 0x45);
		constants[19] = ~0x3800 & 0x3fd0;
	}

	/**
	 * Draws the panel background, then the wrapped lines inside helper's clip, with rows spaced by
	 * the helper's row height, then the buttons. The origin is saved first so the translation can
	 * be restored before helper paints last.
	 */
	@Override
	public void paintContent(Counter g) {
		drawPanel(g, constants[5], constants[5], panelWidth,
				panelHeight, constants[11], constants[12], constants[13]);
		int ox = g.originX;
		int oy = g.originY;
		beginClip(g, helper);
		// Every wrapped line is drawn, not just the capped count; the clip set by beginClip bounds
		// what shows.
		for (int i = constants[5]; isLess(i, lines.length); ++i) {
			TextRenderer.writeSegment(TextRenderer.target, g, lines[i],
					constants[14], i * helper.rowHeight + constants[10],
					constants[5], constants[15], constants[16]);
		}
		endClip(g);
		drawButtons(g, buttons, ox, oy);
		restoreTranslation(g, ox, oy);
		helper.paint(g, constants[17], constants[18]);
	}

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	@Override
	public void onSourceClick(Source source, int x, int y) {
		int eventId = source.id;
		// only the event id 2001 is handled, 2000 is ignored
		if (isNotEqual(eventId, ~0x6805 & 0x6fd5)) {
			// Reached only when the id differs from the first tested value; any other mismatch
			// here ends the handler without effect.
			if (isNotEqual(eventId, ~0xe & 0x7df)) {
				return;
			}
			owner.dismiss(this);
		}
	}

	/**
	 * Wraps the text to the box width minus a margin, caps the line count, and sizes the panel
	 * from the capped count with a minimum height.
	 */
	public Pipeline(int x, int y, int boxWidth, Owner owner,
			String text) {
		this.owner = owner;
		setPosition(x, y);
		this.lines = TextRenderer.wrapText(TextRenderer.target, text,
				boxWidth - constants[1]);
		// Lines past the cap stay in lines; only the panel height and helper's view height use the
		// capped count, while helper still gets the full line total.
		int lineCount = isGreater(this.lines.length, constants[2]) ? constants[2]
				: this.lines.length;
		setPanelSize(boxWidth, lineCount * constants[3] + constants[2] < constants[4] ? constants[4]
				: lineCount * constants[3] + constants[2]);
		this.buttons[constants[5]] = new Button(boxWidth - constants[6],
				constants[7], constants[5], constants[5], "", owner,
				constants[8], constants[9]);
		// helpers is built from buttons, so the button must be stored in the array first.
		this.helpers = createHelpers(this.buttons);
		this.helper = new Helper((byte) constants[0], constants[5],
				constants[10], boxWidth, lineCount * constants[3], constants[3],
				this.lines.length);
	}

	@Override
	public void close() {
		// Helper is flushed before the buttons are re-placed with the helpers created in the
		// constructor.
		this.helper.flush();
		this.placeButtons(this.buttons, this.helpers);
	}

	private static boolean isNotEqual(int n, int n2) {
		return n != n2;
	}

	@Override
	public Vector getPages() {
		Vector areas = new Vector();
		areas.addElement(this.helpers[constants[5]].createClickArea(
				this.buttons[constants[5]].index, this));
		areas.add(this.helper.createClickArea(constants[19], this));
		return areas;
	}

	private static boolean isGreater(int n, int n2) {
		return n > n2;
	}

}
