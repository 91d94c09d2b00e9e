package unnamed;

// Marks the shown screen (MainCanvas.current) while a popup is open; create() builds the popup page.
public interface PopupScreen {
	/**
	 * Each call builds a new 160 x 80 centred popup with a close button.
	 */
	static Screen create() {
		Screen popup = new Screen();
		popup.resizeCentered(160, 80);
		popup.showCloseButton();
		return popup;
	}
}
