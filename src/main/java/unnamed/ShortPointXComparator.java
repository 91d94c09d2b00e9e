// Orders ShortPoints by x, then y, smallest first.
package unnamed;

import java.util.Comparator;

public class ShortPointXComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		ShortPoint a = (ShortPoint) o1;
		ShortPoint b = (ShortPoint) o2;
		if (a.x != b.x) {
			return a.x - b.x;
		}
		return a.y - b.y;
	}
}
