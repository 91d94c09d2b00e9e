// Text style keys used with Utils.lineFor.
package unnamed;

public class TextStyles {
	public static String LABEL = "label";
}
