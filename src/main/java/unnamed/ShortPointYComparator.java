// Orders ShortPoints by y, then x, smallest first.
package unnamed;

import java.util.Comparator;

public class ShortPointYComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		ShortPoint a = (ShortPoint) o1;
		ShortPoint b = (ShortPoint) o2;
		if (a.y != b.y) {
			return a.y - b.y;
		}
		return a.x - b.x;
	}
}
