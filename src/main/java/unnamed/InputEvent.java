// Hit area of a widget dialog (TileRenderer); id is the area's command id.
package unnamed;

public class InputEvent extends RangeCalculator {
    public int id;

    public InputEvent(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(id, x1, y1, x2, y2, list, owner);
        this.id = id;
    }
}
