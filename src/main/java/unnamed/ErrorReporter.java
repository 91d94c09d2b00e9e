// Error logger used by several files; logs through Utils.
package unnamed;

public class ErrorReporter extends Utils {

	/**
	 * All three methods do the same thing: pass e to logError.
	 */
	public static void report(Throwable e) {
		logError(e);
	}

	public static void reportError(Throwable e) {
		logError(e);
	}

	public static void dispatchError(Throwable e) {
		logError(e);
	}
}
