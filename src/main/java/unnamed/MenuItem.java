package unnamed;

// Hit area of CommandMenu; `id` is its id
public class MenuItem extends RangeCalculator {
    public int id;

    /**
     * The id is passed to the base hit area and also kept here for CommandMenu to read.
     */
    public MenuItem(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(id, x1, y1, x2, y2, list, owner);
        this.id = id;
    }
}
