// Program-wide flags: widthNoticeAllowed allows one width notice from RecordTable.applyTo.
package unnamed;

public class GlobalState {
	/**
	 * Starts true, so the first width notice can show.
	 */
	public static boolean widthNoticeAllowed = true;
}
