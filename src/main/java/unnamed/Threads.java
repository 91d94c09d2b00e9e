package unnamed;

// Logging and sleeping for DataBuffer; calls Utils.
public class Threads {

	public static void log(Exception e) {
		Utils.logError(e);
	}

	public static void sleep(long millis) {
		Utils.sleep(millis);
	}
}
