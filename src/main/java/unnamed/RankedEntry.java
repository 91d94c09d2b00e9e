// An Entry with a rank order, as EntryComparator sorts them: index (higher first), then count, then order.
package unnamed;

public class RankedEntry extends Entry {
	public int order;

	public int getIndex() {
		return index;
	}
}
