// Owner of a CommandList window: the screen-level page stack that closes it.
package unnamed;

public class WindowManager extends ObjectPool {
	public void closeWindow(CommandList window) {
		window.close();
	}
}
