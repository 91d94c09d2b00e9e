package unnamed;

// Error reporting for ArrayLoader.process; calls Utils.
public class Reporter {

	public static void report(Exception e) {
		Utils.logError(e);
	}
}
