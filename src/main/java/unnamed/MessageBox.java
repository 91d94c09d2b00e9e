package unnamed;

// Notice entry point used by BasePageCache; shows through Notifier / MainCanvas.notice.
public class MessageBox extends Notifier {
	private static MessageBox instance;

	/**
	 * Created on the first call; later calls return the same box.
	 */
	public static MessageBox getInstance() {
		if (instance == null) {
			instance = new MessageBox();
		}
		return instance;
	}
}
