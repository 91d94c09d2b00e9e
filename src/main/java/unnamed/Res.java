// Texts of ContentPage.
package unnamed;

public class Res {
	public static String commandLabel = "Refresh";
	// line 0 gets the page id filled in
	public static String infoText = "Page %s";
}
