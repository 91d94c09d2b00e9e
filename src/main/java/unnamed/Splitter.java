// Text splitting (Utils.split): splitNext splits the text at the separator.
package unnamed;

public class Splitter extends Utils {

	/**
	 * Returns exactly what Utils.split gives for the same text and separator.
	 */
	public static String[] splitNext(String text, String separator) {
		return split(text, separator);
	}
}
