// Text/number field (its text, numeric value with a minimum, length limit maxChars) that is also a hit area with an id.
package unnamed;

public class Command extends TextBox {
    public int minValue;

    // hit area: (id, x1, y1, x2, y2, list (a Counter) or null, owner page)
    public Command(int id, int x1, int y1, int x2, int y2, Object list, Tally owner) {
        // A list that is not a Counter is passed on as null.
        super(id, x1, y1, x2, y2, list instanceof Counter ? (Counter) list : null, owner);
        this.id = id;
    }

    // input field at (x, y) of width w, drawn and edited like a TextBox
    public Command(int x, int y, int w, String text, Tally owner, int id) {
        super(x, y, w, text, owner, id);
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String s) {
        text = s == null ? "" : s;
    }

    // the text as a number (0 when it is not one), never below minValue
    public int getValue() {
        int v;
        try {
            // Surrounding spaces are ignored, e.g. " 12 " gives 12. "abc" gives 0, which is then
            // raised to minValue.
            v = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            v = 0;
        }
        return Math.max(v, minValue);
    }

    public void setValue(int v) {
        // The stored text is already raised, e.g. setValue(-5) with minValue 0 stores "0".
        text = String.valueOf(Math.max(v, minValue));
    }
}
