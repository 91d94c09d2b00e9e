// Orders ScreenInfo display records by width, then height, smallest first.
package unnamed;

import java.util.Comparator;

public class ScreenInfoComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		ScreenInfo a = (ScreenInfo) o1;
		ScreenInfo b = (ScreenInfo) o2;
		if (a.width != b.width) {
			return a.width - b.width;
		}
		return a.height - b.height;
	}
}
