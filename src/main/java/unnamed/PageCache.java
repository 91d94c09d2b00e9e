package unnamed;

// Hit area of PageView; `id` is its id
public class PageCache extends RangeCalculator {
    public int id;

    public PageCache(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(id, x1, y1, x2, y2, list, owner);
        this.id = id;
    }
}
