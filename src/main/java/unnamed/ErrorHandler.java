// Error logger used by several files; logs through Utils.
package unnamed;

public class ErrorHandler extends Utils {

	/**
	 * Passes e straight to logError and adds no handling of its own.
	 */
	public static void handle(Throwable e) {
		logError(e);
	}
}
