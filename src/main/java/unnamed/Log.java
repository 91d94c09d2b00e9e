// Logger singleton: static error(e) logs through Utils; notices takes the on-screen notices.
package unnamed;

public class Log extends Utils {
	private static Log instance;
	public Notices notices = new Notices();

	/**
	 * Made on first use; the static error() needs no instance.
	 */
	public static Log getInstance() {
		if (instance == null) {
			instance = new Log();
		}
		return instance;
	}

	public static void error(Throwable e) {
		logError(e);
	}
}
