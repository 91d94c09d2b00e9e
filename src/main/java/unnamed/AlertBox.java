package unnamed;

// Notice entry point used by BasePageCache; shows through Notifier / MainCanvas.notice.
public class AlertBox extends Notifier {
	private static AlertBox instance;

	public static AlertBox getInstance() {
		if (instance == null) {
			instance = new AlertBox();
		}
		return instance;
	}
}
