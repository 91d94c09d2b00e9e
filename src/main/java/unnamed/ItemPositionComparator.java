// Orders Items by baseX ascending, then baseY descending (the second comparator piece of ItemComparator).
package unnamed;

import java.util.Comparator;

class ItemPositionComparator implements Comparator {

	public int compare (final Object o1, final Object o2) {
		Item i1 = (Item)o1;
		Item i2 = (Item)o2;
		int temp;
		if (isEqual(i1.baseX, i2.baseX)) {
			temp = i2.baseY - i1.baseY;
		} else {
			temp = i1.baseX - i2.baseX;	
		}
		return temp;
	}

	private static boolean isEqual(final int x1, final int x2){
			return (x1 == x2);
	}

}
