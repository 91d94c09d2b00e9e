package unnamed;

// Notice entry point used by BasePageCache; shows through Notifier / MainCanvas.notice.
public class InfoBox extends Notifier {
	private static InfoBox instance;

	public static InfoBox getInstance() {
		if (instance == null) {
			instance = new InfoBox();
		}
		return instance;
	}
}
