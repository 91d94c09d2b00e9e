// Joins TableEntry items back into a ';'-separated ConfigTable title.
package unnamed;

public class TableEntries {

	public static String join(TableEntry[] entries) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < entries.length; i++) {
			if (i > 0) {
				s.append(';');
			}
			s.append(entries[i]);
		}
		return s.toString();
	}
}
