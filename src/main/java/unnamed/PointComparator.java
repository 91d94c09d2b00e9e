/*
 * Orders Entry objects by key, lower keys first.
 */
package unnamed;

import java.util.Comparator;

class PointComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// Arguments that are not Entry objects throw ClassCastException here.
		Entry p1 = (Entry) o1;
		Entry p2 = (Entry) o2;
		return p1.key - p2.key;
	}
}
