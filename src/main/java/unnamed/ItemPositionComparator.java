// Orders Items by baseX ascending, then baseY descending.
package unnamed;

import java.util.Comparator;

class ItemPositionComparator implements Comparator {

	public int compare (final Object o1, final Object o2) {
		Item a = (Item)o1;
		Item b = (Item)o2;
		int order;
		// When baseX ties, b minus a puts the larger baseY first, e.g. (3,5) before (3,2).
		if (isEqual(a.baseX, b.baseX)) {
			order = b.baseY - a.baseY;
		} else {
			// Otherwise the smaller baseX comes first, e.g. (1,9) before (4,0).
			order = a.baseX - b.baseX;	
		}
		return order;
	}

	private static boolean isEqual(final int x1, final int x2){
			return (x1 == x2);
	}

}
