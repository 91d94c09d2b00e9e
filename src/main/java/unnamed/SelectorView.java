package unnamed;

// Input field of SettingsPage (a NumberField); `lengthLimit` is its length limit
public class SelectorView extends NumberField {
    public int lengthLimit;

    public SelectorView(int x, int y, int width, String text, PageBase owner, int id, int kind, int extra) {
        super(x, y, width, text, owner, id, kind, extra);
    }

    @Override
    public int limit() {
        // Reports lengthLimit, which is 0 until it is set, in place of NumberField's own limit.
        return lengthLimit;
    }

    public int getSelectedValue() {
        return getValue();
    }
}
