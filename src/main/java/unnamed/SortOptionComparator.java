// Orders SortOptions: enabled options first, then by value, then by name.
package unnamed;

import java.util.Comparator;

public class SortOptionComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		SortOption a = (SortOption) o1;
		SortOption b = (SortOption) o2;
		if (a.enabled != b.enabled) {
			return a.enabled ? -1 : 1;
		}
		if (a.value != b.value) {
			return a.value - b.value;
		}
		return String.valueOf(a.name).compareTo(String.valueOf(b.name));
	}
}
