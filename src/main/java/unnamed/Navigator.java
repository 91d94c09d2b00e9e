// Singleton that reaches the on-screen notice (notice.show(text, colour)).
package unnamed;

/**
 * Lazily built singleton; its notice field passes each show(text, colour) call straight on to the
 * MainCanvas instance's notice.
 */
public class Navigator {
	private static Navigator instance;
	public Notice notice = new Notice();

	public static class Notice {
		public void show(String text, int colour) {
			MainCanvas.getInstance().notice(text, colour);
		}
	}

	public static Navigator getInstance() {
		if (instance == null) {
			instance = new Navigator();
		}
		return instance;
	}
}
