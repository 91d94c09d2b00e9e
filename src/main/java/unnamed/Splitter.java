// Text splitting name (RecordWriter.2): splitNext splits one part at the separator.
package unnamed;

public class Splitter extends Utils {

	public static String[] splitNext(String text, String separator) {
		return split(text, separator);
	}
}
