// Error logger used by several files; logs through Utils.
package unnamed;

public class ErrorLog extends Utils {

	public static void report(Throwable e) {
		// Passes e straight to logError and adds no handling of its own.
		logError(e);
	}
}
