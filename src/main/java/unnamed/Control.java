// Hit area of PageCollector, ChatHandler and ContentPage; `id` is its id.
package unnamed;

public class Control extends RangeCalculator {
	public int id;

	public Control(int id, int x1, int y1, int x2, int y2, Object list, Tally owner) {
		super(id, x1, y1, x2, y2, list instanceof Counter ? (Counter) list : null, owner);
		this.id = id;
	}
}
