package unnamed;

// Hit area of ObjectPool's screen; its id is read as code.
public class Action extends RangeCalculator {
	public int code;

	public Action(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
		super(id, x1, y1, x2, y2, list, owner);
		this.code = id;
	}
}
