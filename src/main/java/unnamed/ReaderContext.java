// Hit area of the option popup (Tokens); `id` is its id, `optionList` the option list it covers.
package unnamed;

public class ReaderContext extends RangeCalculator {
	public int id;
	public ListView optionList;

	public ReaderContext(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
		super(id, x1, y1, x2, y2, list, owner);
		this.id = id;
		// A list that is not a ListView gets a new ListView over this area's own rectangle, so
		// optionList is never null.
		this.optionList = list instanceof ListView ? (ListView) list : new ListView((byte) 1, x1, y1, x2 - x1, y2 - y1, 1, 0);
	}
}
