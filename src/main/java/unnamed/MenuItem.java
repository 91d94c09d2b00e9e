package unnamed;

// Hit area of CommandMenu; `index` is its id
public class MenuItem extends RangeCalculator {
    public int index;

    public MenuItem(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(id, x1, y1, x2, y2, list, owner);
        this.index = id;
    }
}
