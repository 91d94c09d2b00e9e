/*
 * Orders RecordTable objects by descending sortKey().rank.
 */
package unnamed;

import java.util.Comparator;

public class RecordTableComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		RecordTable e1 = (RecordTable)o1;
		RecordTable e2 = (RecordTable)o2;
		// Ranks 3 for e1 and 5 for e2 give 2, so the rank-5 table sorts first.
		return (e2.sortKey().rank - e1.sortKey().rank);
	}

} // end class RecordTableComparator
