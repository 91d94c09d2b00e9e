/*
 * Sorts items by group key from highest to lowest, then puts pinned items first within a group,
 * then sorts by ascending order value.
 */
package unnamed;

import java.util.Comparator;

class ItemComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {

		Item a = (Item) o1;
		Item b = (Item) o2;

		if (same(a.getGroup().key,
				b.getGroup().key)) {
			if (same(b.pinned, a.pinned)) {
				return a.order - b.order;
			} else if (a.pinned) {
				return -1;
			} else {
				return 1;
			}
		} else {
			// Subtracts in reverse, so keys 5 and 2 give -3 and group 5 comes first.
			return b.getGroup().key
					- a.getGroup().key;
		}
	}

	private static boolean same(int i1, int i2) {
		return i1 == i2;
	}
	
	private static boolean same(boolean b1, boolean b2) {
		return b1 == b2;
	}
}
