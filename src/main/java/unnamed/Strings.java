// Texts of ResultCollector.
package unnamed;

public class Strings {
	/**
	 * The %s placeholder is filled in when the notice is formatted.
	 */
	public static String limitNotice = "At most %s pages.";
	/**
	 * Nine labels; index 0 holds "1" and index 8 holds "9".
	 */
	public static String[] itemLabels = { "1", "2", "3", "4", "5", "6", "7", "8", "9" };
}
