package unnamed;

import java.util.Comparator;

class ItemComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {

		Item i1 = (Item) o1;
		Item i2 = (Item) o2;

		if (same(i1.getNode().key,
				i2.getNode().key)) {
			if (same(i2.pinned, i1.pinned)) {
				return i1.order - i2.order;
			} else if (i1.pinned) {
				return -1;
			} else {
				return 1;
			}
		} else {
			return i2.getNode().key
					- i1.getNode().key;
		}
	}

	private static boolean same(int i1, int i2) {
		return i1 == i2;
	}
	
	private static boolean same(boolean b1, boolean b2) {
		return b1 == b2;
	}
}
