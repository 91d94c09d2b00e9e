package unnamed;

// Input field of CommandMenu (a NumberField; its limit is TextBox.maxChars)
public class ItemPanel extends NumberField {
    public ItemPanel(int x, int y, int width, String text, PageBase owner, int id, int kind, int extra) {
        super(x, y, width, text, owner, id, kind, extra);
    }

    /**
     * Returns the field's text as it stands, with no number parsing.
     */
    public String getData() {
        return getText();
    }
}
