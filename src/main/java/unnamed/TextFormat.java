// Template and number text; format is Utils.format.
package unnamed;

public class TextFormat extends Utils {

	public static String toText(int value) {
		// Widens to long and uses the inherited long overload, which gives the same text.
		return toText((long) value);
	}
}
