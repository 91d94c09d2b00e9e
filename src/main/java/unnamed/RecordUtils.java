// Static helpers of RecordTable: its clock, error logger and splitter (through Utils).
package unnamed;

public class RecordUtils extends Utils {

	/** Current time in milliseconds; RecordTable.count holds an end time on this clock. */
	public static long now() {
		return currentTime();
	}

	public static void reportError(Throwable e) {
		logError(e);
	}
}
