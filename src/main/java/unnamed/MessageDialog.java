/*
 * Shows a message box. The constructor sizes it from configTable, binds the OK label to one button
 * id and wraps the label text to the dialog width minus a margin. onStart builds a DataBuffer of a
 * fixed type, flushes it and clears the page title. onLayout draws the titled panel, a filled
 * inner area and the wrapped lines, and a click on the bound button resets the draw state. The
 * static block fills configTable before any of this runs.
 */
package unnamed;

// Message box with an OK button (id 100): wrapped text centred in a titled frame.
public class MessageDialog extends BaseRenderer {

	// Layout and drawing constants used by this renderer
	private static int[] configTable;
	private String[] labels;
	
	static {
		initConfigTable();
		
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	@Override
	public void onStart() {

		new DataBuffer(
				(byte) (configTable[5])).flush();

		Display.getPages().title = "";
	}

	@Override
	public void onStop() {

	}

	public MessageDialog(String label, BasePageCache cache) {

		this.cache = cache;

		this.configure(configTable[0], configTable[1]);

		this.frameLit = configTable[2] != 0;

		bindCodec(Codec.OK_LABEL, configTable[3]);

		reset();

		// Wrapping reads width, so it must come after configure; the margin subtracted is
		// configTable[4].
		labels = Painter.wrapText(Painter.font, label,
				width - configTable[4]);
	}

	private static void initConfigTable() {
		configTable = new int[17];
		configTable[0] = 65 + 62 - 18 + 35 + (162 + 78 - 223 + 213) - (81 + 95 - 125 + 97)
				+ (0x59 ^ 0x57);
		configTable[1] = 80 + 124 - 105 + 51;
		configTable[2] = "".length();
		configTable[3] = 158 + 121 - 230 + 200 ^ 105 + 99 - 94 + 47;
		configTable[4] = 0x90 ^ 0xb8;
		configTable[5] = -(0x9c ^ 0xc5);
		configTable[6] = "  ".length();
		configTable[7] = 0x5d ^ 0x5b;
		configTable[8] = 0xac ^ 0x8d;
		configTable[9] = 0x81 ^ 0x8d;
		configTable[10] = 5 ^ 0x35;
		configTable[11] = -(0x2a ^ 0x70 ^ (0xcb ^ 0x9a));
		configTable[12] = 0x16 ^ 0x21;
		configTable[13] = 0x70 ^ 0x48;
		configTable[14] = 158 + 57 - 187 + 135 ^ 35 + 110 - 45 + 69;
		configTable[15] = -" ".length();
		configTable[16] = -(~0x119e & 0x100119e);
	}

	@Override
	public void onEvent(int code, Object data) {

	}

	@Override
	public void onButtonClick(ScreenInfo info, int px, int py) {

		// This is the same id bound to the OK label in the constructor, so only that button resets
		// the draw state.
		if (isEqual(info.id, configTable[3])) {
			resetDrawState();
		}
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	@Override
	public void onLayout(Counter counter) {
		drawPanel(counter, x, y, width, height, Codec.MESSAGE_TITLE,
				(byte) configTable[6], frameLit);
		fillPanel(counter, configTable[7], configTable[8],
				width - configTable[9],
				height - configTable[10], configTable[11], configTable[12], configTable[13]);

		// Each line steps down by configTable[9]. The whole block is shifted up by labels.length
		// times configTable[7], so more lines start higher and stay centred.
		for (int i = configTable[2]; isLessThan(i, labels.length); i++) {
			// The labels are centred vertically in the text area
			Painter.drawText(Painter.font, counter, labels[i],
					configTable[14],
					getTextAreaHeight() / configTable[6] + configTable[9] + i * configTable[9]
							- labels.length * configTable[7],
					configTable[2],
					configTable[15], configTable[16]);
		}
	}

	@Override
	public void onSourceEvent(int code, Object data, Frame source) {
	}
}
