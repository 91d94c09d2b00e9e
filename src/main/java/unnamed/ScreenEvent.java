package unnamed;

// Hit area handed to click hooks as an event; `id` is its id (the same as areaId).
public class ScreenEvent extends RangeCalculator {
    public int id;

    public ScreenEvent(int type, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(type, x1, y1, x2, y2, list, owner, null);
        // Both id and the areaId passed to super take the value of type.
        this.id = type;
    }
}
