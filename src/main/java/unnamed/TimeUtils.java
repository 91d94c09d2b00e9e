// Clock: now() in milliseconds, and seconds as "m:ss".
package unnamed;

public class TimeUtils extends Utils {

	public static long now() {
		return currentTime();
	}

	public static String formatSeconds(int seconds) {
		// Negative counts show as 0:00; 125 gives 2:05.
		if (seconds < 0) {
			seconds = 0;
		}
		int s = seconds % 60;
		return (seconds / 60) + (s < 10 ? ":0" : ":") + s;
	}
}
