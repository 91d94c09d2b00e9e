// On-screen notice target reached through the logger singletons; every call ends in MainCanvas.notice.
package unnamed;

public class Notices {

	public void showError(String text, int colour) {
		MainCanvas.getInstance().notice(text, colour);
	}

	public void error(String text, int colour) {
		MainCanvas.getInstance().notice(text, colour);
	}

	public void write(String text, int colour) {
		MainCanvas.getInstance().notice(text, colour);
	}
}
