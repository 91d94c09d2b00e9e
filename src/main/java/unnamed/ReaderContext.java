// Hit area of the option popup (Tokens); `start` is its id, `stepper` the option list it covers.
package unnamed;

public class ReaderContext extends RangeCalculator {
	public int start;
	public ListView stepper;

	public ReaderContext(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
		super(id, x1, y1, x2, y2, list, owner);
		this.start = id;
		this.stepper = list instanceof ListView ? (ListView) list : new ListView((byte) 1, x1, y1, x2 - x1, y2 - y1, 1, 0);
	}
}
