// Template and number text name (MenuItems.2); format is Utils.format.
package unnamed;

public class TextFormat extends Utils {

	public static String toText(int value) {
		return toText((long) value);
	}
}
