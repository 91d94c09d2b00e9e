// Static helpers of RecordTable: its clock, error logger and splitter (through Utils).
package unnamed;

public class RecordUtils extends Utils {

	/** Current time in milliseconds; RecordTable.endTime is on this clock. */
	public static long now() {
		return currentTime();
	}

	/**
	 * Hands the throwable to Utils.logError unchanged and adds no handling of its own.
	 */
	public static void reportError(Throwable e) {
		logError(e);
	}
}
