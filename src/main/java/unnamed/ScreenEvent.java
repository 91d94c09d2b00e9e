package unnamed;

// Hit area handed to click hooks as an event; `type` is its id.
public class ScreenEvent extends RangeCalculator {
    public int type;

    public ScreenEvent(int type, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(type, x1, y1, x2, y2, list, owner, null);
        this.type = type;
    }
}
