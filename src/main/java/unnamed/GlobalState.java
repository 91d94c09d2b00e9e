// Program-wide flags: flagState allows one width notice from RecordTable.applyTo.
package unnamed;

public class GlobalState {
	public static boolean flagState = true;
}
