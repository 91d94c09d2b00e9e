// Logger singleton: static log(e) logs through Utils; notices takes the on-screen notices.
package unnamed;

public class Logger extends Utils {
	private static Logger instance;
	public Notices notices = new Notices();

	/**
	 * Made on the first call; every later call returns that same one.
	 */
	public static Logger getLog() {
		if (instance == null) {
			instance = new Logger();
		}
		return instance;
	}
}
