package unnamed;

// Hit area of CachedPage and SettingsPage; `actionId` is its id
public class PageItem extends RangeCalculator {
    public int actionId;

    public PageItem(int id, int x1, int y1, int x2, int y2, Counter list, Tally owner) {
        super(id, x1, y1, x2, y2, list, owner);
        this.actionId = id;
    }
}
