// Any value as display text (CachedPage).
package unnamed;

public class ObjectText extends Utils {

	/**
	 * A Number goes through longValue, so 2.7 shows as 2. A null shows as "null".
	 */
	public static String format(Object value) {
		return value instanceof Number ? toText(((Number) value).longValue()) : String.valueOf(value);
	}
}
