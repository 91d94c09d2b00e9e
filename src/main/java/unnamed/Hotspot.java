// Hit area of PurchaseBox; `id` is its id.
package unnamed;

public class Hotspot extends RangeCalculator {
	public int id;

	public Hotspot(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
		super(id, x1, y1, x2, y2, list, owner);
		this.id = id;
	}
}
