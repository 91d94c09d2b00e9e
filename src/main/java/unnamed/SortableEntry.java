// A value with an int sort key, as SortKeyComparator orders them (smallest key first).
package unnamed;

public class SortableEntry {
	public int sortKey;
}
