package unnamed;

// Message box of the page stack (BasePageCache): a ScriptScreen with extra fields and button placements.
public class PageEntry extends ScriptScreen {
	// countdown seconds (type 3), image shown above the text, owner that receives the answer
	public int countdown;
	public Sprite image;
	public Counter counterRef;
	public String keyName;
	public int size;
	private TextBox line;

	public PageEntry(String text, BasePageCache stack, int type) {
		super(text, (GameWindow) stack, type);
	}

	@Override
	public void update() {
		// A zero or negative countdown leaves the inherited duration as it is.
		if (countdown > 0) {
			duration = countdown;
		}
		// A null image keeps the inherited icon.
		if (image != null) {
			icon = image;
		}
		super.update();
	}

	// left and right button of a pair, and a single centred button
	@Override
	public void addPrimaryButton(String label, int id) {
		// All buttons sit 29 above the bottom edge. With a width of 200, left is at 35, right at
		// 105 and centred at 63.
		addButton(label, id).setPosition(width / 2 - 65, height - 29);
	}

	public UiButton placeRightButton(String label, int id) {
		UiButton b = addButton(label, id);
		b.setPosition(width / 2 + 5, height - 29);
		return b;
	}

	public UiButton placeCentredButton(String label, int id) {
		UiButton b = addButton(label, id);
		b.setPosition(width / 2 - 37, height - 29);
		return b;
	}

	// An input line of the box (the text sent by the 10004/10005 buttons)
	public TextBox addText(int x, int y, int w, String text, int id) {
		line = createTextBox(x, y, w, text, this, id);
		return line;
	}

	// 10004/10005 send the text of the input line (a TextBox, which findTextInput does not see)
	@Override
	public void submit(byte action) {
		// Without an input line, the base submit path is used.
		if (line == null) {
			super.submit(action);
			return;
		}
		Packet packet = Packet.create(action);
		packet.writeString(line.getText());
		// The line is cleared before the send, so the field is empty even if the send fails.
		line.setText("");
		packet.send();
	}
}
