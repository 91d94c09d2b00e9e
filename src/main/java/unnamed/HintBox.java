package unnamed;

// Notice entry point used by BasePageCache; shows through Notifier / MainCanvas.notice.
public class HintBox extends Notifier {
	private static HintBox instance;

	public static HintBox getInstance() {
		if (instance == null) {
			instance = new HintBox();
		}
		return instance;
	}
}
