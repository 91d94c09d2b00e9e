package unnamed;

// The program's page host: the page stack, the shown screen (current) and the on-screen notices.
public class MainCanvas extends Counter {
	private static MainCanvas instance;

	// the program's single page stack (drawn and fed input by GameScreen)
	public ObjectPool stack;
	// wrapper of the shown screen: base (content = stack) or a PopupScreen
	public Marker current;
	public Host base;
	public boolean popupOpen;

	// Wrapper of a shown popup page
	public static class Popup extends Marker implements PopupScreen {
	}

	// Wrapper of the page stack; applying a mode to it closes an open popup
	public static class Host extends Marker {
		@Override
		public void applyMode(int m) {
			// Any mode change applied to the page stack also closes an open popup.
			super.applyMode(m);
			MainCanvas.getInstance().closePopup();
		}
	}

	/**
	 * Starts with the page stack shown and no popup open.
	 */
	private MainCanvas() {
		base = new Host();
		current = base;
	}

	public static MainCanvas getInstance() {
		if (instance == null) {
			instance = new MainCanvas();
			// stack is built after the instance exists, then set as base's content.
			instance.stack = new ObjectPool();
			instance.base.content = instance.stack;
		}
		return instance;
	}

	// Shows a popup screen on top of the pages
	public void show(Screen screen) {
		// Only one popup at a time: any open popup is closed first.
		closePopup();
		Popup wrapper = new Popup();
		wrapper.content = screen;
		current = wrapper;
		popupOpen = true;
		stack.pushPage(screen);
	}

	public void closePopup() {
		if (current instanceof PopupScreen) {
			// Only the popup's page is taken off the stack; the base pages stay.
			stack.pages.removeElement(current.content);
			stack.resetCursor();
		}
		current = base;
		popupOpen = false;
	}

	// On-screen notice (text, ARGB colour): every notice name ends here
	public void notice(String text, int colour) {
		notice(text, colour, TextStyle.normal);
	}

	public void notice(String text, int colour, int style) {
		// Null text, or no stack yet, drops the notice silently.
		if (text == null || stack == null) {
			return;
		}
		stack.pushPage(new Notifier(text, colour, style));
	}
}
