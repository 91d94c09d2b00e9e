// Labels of the icon buttons.
package unnamed;

public class Icons {
	public static String button = "Close";
}
