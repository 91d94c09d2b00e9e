// Orders map records for drawing: lower depth() first, then lower rank.
package unnamed;

import java.util.Comparator;

public class BaseRecordComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		BaseRecord a = (BaseRecord) o1;
		BaseRecord b = (BaseRecord) o2;
		if (a.depth() != b.depth()) {
			return a.depth() - b.depth();
		}
		return a.rank - b.rank;
	}
}
