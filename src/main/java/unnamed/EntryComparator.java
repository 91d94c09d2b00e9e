package unnamed;

import java.util.Comparator;

class EntryComparator implements Comparator {
	private static boolean equalInts(int left, int right) {
		return left == right;
	}

	@Override
	public int compare(Object object, Object object1) {
		RankedEntry first, second;
		first = (RankedEntry) object;
		second = (RankedEntry) object1;
		int i = first.getIndex();
		int j = second.getIndex();
		boolean bool = equalInts(j, i);
		if (!bool) {
			// higher index sorts first
			return j - i;
		}
		if (equalInts(first.count, second.count)) {
			int l = second.order;
			int m = first.order;
			return l - m;
		}
		int n = first.count;
		int p = second.count;
		return n - p;
	}
}
