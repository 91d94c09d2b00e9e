package unnamed;

// Input field of ScreenPage (a NumberField); `lengthLimit` is its length limit
public class ProgressBar extends NumberField {
    public int lengthLimit;

    public ProgressBar(int x, int y, int width, String text, PageBase owner, int id, int kind, int extra) {
        super(x, y, width, text, owner, id, kind, extra);
    }

    @Override
    public int limit() {
        // Until lengthLimit is set it is 0, which means no limit.
        return lengthLimit;
    }
}
