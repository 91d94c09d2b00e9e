// Orders ConfigBlocks: visible blocks first, then by title, ascending.
package unnamed;

import java.util.Comparator;

public class ConfigBlockComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		ConfigBlock a = (ConfigBlock) o1;
		ConfigBlock b = (ConfigBlock) o2;
		if (a.visible != b.visible) {
			return a.visible ? -1 : 1;
		}
		return String.valueOf(a.title).compareTo(String.valueOf(b.title));
	}
}
