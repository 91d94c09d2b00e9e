package unnamed;

import java.util.Comparator;

/**
 * Casts both arguments to RankedEntry, so any other type throws ClassCastException.
 */
class EntryComparator implements Comparator {
	private static boolean equalInts(int left, int right) {
		return left == right;
	}

	@Override
	public int compare(Object o1, Object o2) {
		RankedEntry first, second;
		first = (RankedEntry) o1;
		second = (RankedEntry) o2;
		int i = first.getIndex();
		int j = second.getIndex();
		if (!equalInts(j, i)) {
			// higher index sorts first
			return j - i;
		}
		// Ties on index: equal counts put higher order first; otherwise lower count comes first,
		// e.g. counts 2 and 5 give -3.
		if (equalInts(first.count, second.count)) {
			return second.order - first.order;
		}
		return first.count - second.count;
	}
}
