/*
 * A 240 by 170 dialog with two controls: control 1002 sends a one-byte message through DataBuffer,
 * and control 1003 opens a component centred in the dialog. It draws its frame and, once
 * Resources.messages holds text, a centred heading from entry 0 with the other entries listed
 * beneath it.
 */
package unnamed;

public class ChatHandler extends Screen {

	private static int[] constants;
	private static ChatHandler instance;

	static {
		initConstants();
	}

	// sized as the titled dialogs (PageRenderer); control 1002 sends message -114, 1003 opens a component
	public ChatHandler() {
		// Each construction replaces the shared instance, so getInstance returns the latest
		// dialog, or null before the first one is built.
		instance = this;
		resizeCentered(240, 170);
		items.addElement(new Control(1003, 10, 140, 60, 150, null, this));
		items.addElement(new Control(1002, width - 38, 154, width - 10, 164, null, this));
	}

	public static ChatHandler getInstance() {
		return instance;
	}

	@Override
	public void initialize() {
	}

	@Override
	public void handleEvent(final int code, final Object data, final Listener source) {
	}

	@Override
	public void onControlAction(final Control control, final int x, final int y) {
		int id = control.id;
		// The masked values work out to 1002 here and 1003 below; any other id returns without
		// doing anything.
		if (notEqual(id, ~0x1401 & 0x17eb)) {
			// The component sits at half the size minus 100 and minus 75, so a 240 by 170 dialog
			// places it at 20, 10.
			if (notEqual(id, ~0x5400 & 0x57eb)) {
				"".length();
				if (null != null) {
					return;
				}
				return;
			}
			// control 1003 opens a component centred on the screen
			component = createComponent(Resources.componentStyle,
					Resources.componentTitle,
					this,
					width / constants[0] - constants[1],
					height / constants[0] - constants[2]);
			return;
		}
		DataBuffer.open((byte) -114).send();
	}

	@Override
	public void render(final RenderContext context) {
		drawPanel(context,
				originX,
				originY,
				width,
				height,
				Resources.panelStyle,
				(byte) constants[0], constants[3] != 0);
		// the texts arrive with the game data; until then only the frame is drawn
		if (Resources.messages == null || Resources.messages.length == 0) {
			return;
		}
		String s = Resources.messages[constants[4]];
		int i = constants[3];
		TextRenderer.draw(TextRenderer.font, context, s, width / 2, 34, 2, -2560, -16777216);
		for (; i < Resources.messages.length; i++)
			TextRenderer.draw(TextRenderer.font, context, Resources.messages[i], 10, 34 + i * 14, 0, -1, -16777216);
	}

	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}

	@Override
	public void handleData(final int code, final Object data) {
	}

	private static void initConstants() {
		// These work out to 2, 100, 75, 1 and 0, used as the halving divisor, the two component
		// offsets, the first list index and the heading index.
		constants = new int[5];
		constants[0] = "  ".length();
		constants[1] = 0xf1 ^ 0x95;
		constants[2] = 0x23 ^ 0x7f ^ (0xb4 ^ 0xa3);
		constants[3] = " ".length();
		constants[4] = "".length();
	}

}
