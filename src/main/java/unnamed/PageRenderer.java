/*
 * Builds a framed menu page with three buttons, draws its text, and reacts to clicks on its
 * elements. The constructor picks two of the button labels from the current context's options and
 * visibility. Clicks are dispatched on the element's mode: some close the page, one opens a
 * prompt, and some send a one-byte data buffer. Every size, position and byte value comes from the
 * static constants table, which the static block fills once before any instance or static method
 * can use it.
 */
package unnamed;

public class PageRenderer extends AbstractPage {
	public PageRenderer(BasePageCache stack) {
		page = stack;
		// Buttons below are centred using width, so the size must be set first.
		setSize(constants[0], constants[1]);

		frameLit = constants[2] != 0;
		
		// The first button's label depends on whether the options state matches a fixed value; the
		// second button's label depends on current visibility.
		if (isEqual(Context.current().getOptions().state, constants[3])) {
			addButton(createButton(width / constants[4] - constants[5], constants[6], StringConstants.alternateLabel, this, constants[7], constants[8]));
		} else {
			addButton(createButton(width / constants[4] - constants[5], constants[6], StringConstants.labels[constants[2]], this, constants[9], constants[8]));
		}
		if (isNonZero(Context.current().isVisible() ? 1 : 0)) {
			addButton(createButton(width / constants[4] - constants[5], constants[9], StringConstants.labels[constants[4]], this, constants[10], constants[8]));
		} else {
			addButton(createButton(width / constants[4] - constants[5], constants[9], StringConstants.labels[constants[11]], this, constants[10], constants[8]));
		}
		addButton(createButton(width / constants[4] - constants[5], constants[12], StringConstants.labels[constants[13]], this, constants[14], constants[8]));
	}

	@Override
	public void onEvent(int action, Object value) {}

	@Override
	public void onSourceEvent(int action, Object value, EventSource source) {}

	@Override
	public void onTick() {}

	// Dispatches on the id of the pressed element
	@Override
	public void onSpriteClick(SpriteState area, int x, int y) {
		// Handled modes are 100, 101, 102, 103 and 2003; any other mode returns without acting.
		int state = area.mode;
		if (notEquals(state, 100)) {
			if (notEquals(state, 101)) {
				if (notEquals(state, 102)) {
					if (notEquals(state, 103)) {
						if (notEquals(state, 2003)) return;
						Helper.current().showScrollbar(constants[2] != 0);
						flushToken();
					} else {
						try {
							// Any exception while writing the buffer ends the click handling with
							// nothing further done.
							if (isZero(Context.current().flags instanceof Token ? 1 : 0)) {
								DataBuffer.write((byte) constants[16]).flushBuffer();
							}
						} catch (Exception e) {
							return;
						}
					}
				} else {
					PromptManager.current().prompt.show(StringConstants.promptMessage, constants[15], this);
				}
			} else {
				// The page closes before the buffer is sent and the scrollbar is shown.
				closePage();
				flushAll();
				Helper.current().showScrollbar(constants[2] != 0);
			}
		} else {
			closePage();
		}
	}

	/**
	 * Sends a one-byte buffer only when the context flags are not a Token; flushAll works the same
	 * way with a different byte.
	 */
	public static void flushToken() {
		if (isZero(Context.current().flags instanceof Token ? 1 : 0)) {
			new DataBuffer((byte) constants[22]).flushBuffer();
		}
	}

	public static void flushAll() {
		if (isZero(Context.current().flags instanceof Token ? 1 : 0)) {
			new DataBuffer((byte) constants[21]).flushBuffer();
		}
	}

	@Override
	public void drawPage(RenderContext c) {
		drawFrame(c, left, top, width, height, StringConstants.menuTitle, (byte) constants[4], frameLit);

		// An empty display name falls back to the default text; otherwise the name is shown
		// between the prefix and suffix strings.
		if (isPositive(Context.displayName.length())) {
			TaggedString.draw(TaggedString.font, c, String.valueOf(new StringBuilder().append(StringConstants.namePrefix).append(Context.displayName).append(StringConstants.nameSuffix)), width / constants[4], constants[17], constants[4], constants[18], constants[19]);
		} else {
			TaggedString.draw(TaggedString.font, c, StringConstants.defaultText, width / constants[4], constants[17], constants[4], constants[18], constants[19]);
		}
		// The footer is always drawn, in the same style as the name line above it.
		TaggedString.draw(TaggedString.font, c, StringConstants.footerText, width / constants[4], constants[20], constants[4], constants[18], constants[19]);
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	/**
	 * Runs once from the static block, so the table is filled before any constructor, draw or
	 * click code reads it.
	 */
	private static void initConstants() {
		constants = new int[23];
		constants[0] = 94 + 166 - 246 + 226;
		constants[1] = 62 + 148 - 191 + 151;
		constants[2] = "".length();
		constants[3] = 0x80 ^ 0xa8 ^ (0x3f ^ 0x13);
		constants[4] = "  ".length();
		constants[5] = 0xb9 ^ 0x87 ^ (0xb8 ^ 0xa3);
		constants[6] = 0x73 ^ 0x35;
		constants[7] = 1 ^ 0x66 ^ "".length();
		constants[8] = 134 + 75 - 123 + 65 ^ 93 + 20 - 33 + 64;
		constants[9] = 0x3a ^ 0x4d ^ (0xba ^ 0xa9);
		constants[10] = 0xde ^ 0xbb;
		constants[11] = " ".length();
		constants[12] = 81 + 23 - 43 + 69;
		constants[13] = "   ".length();
		constants[14] = 0x62 ^ 4;
		constants[15] = ~0x7804 & 0x7fd7;
		constants[16] = -(0x26 ^ 0xf);
		constants[17] = 62 + 52 - -7 + 42 ^ 101 + 61 - 35 + 16;
		constants[18] = -(~0x70dd & 0x7add);
		constants[19] = -(-(~0x2000 & 0x6e9e) & (~0x3100 & 0x1007f9d));
		constants[20] = 0xfb ^ 0xc2;
		constants[21] = 0xa5 ^ 0x95;
		constants[22] = 0x9d ^ 0xac;
	}

	/**
	 * Shared by all instances and by the static flush methods.
	 */
	private static int[] constants;

	static {
		initConstants();
	}
}
