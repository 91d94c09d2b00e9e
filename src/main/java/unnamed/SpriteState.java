// Hit area of a page (id in flag/mode) and, built with a text, the one-line text field that TextInput fills.
package unnamed;

public class SpriteState extends RangeCalculator {
    public int flag;
    public int mode;
    // text field: position, width, text, style; active = submit on entry
    public int leftX, topY, fieldWidth;
    public String text = "";
    public int style, kind;
    public int maxLength = 64;
    // number the page stack gives its message-box field (BasePageCache)
    public int index;
    public boolean active;
    public Counter parent;

    // hit area: (id, x1, y1, x2, y2, list or null, owner page)
    public SpriteState(int id, int x1, int y1, int x2, int y2, Object list, Object owner) {
        super(id, x1, y1, x2, y2, list instanceof Counter ? (Counter) list : null, owner instanceof Tally ? (Tally) owner : null);
        flag = id;
        mode = id;
    }

    // text field at (x, y) of width w
    public SpriteState(int x, int y, int w, String text, Counter parent, int style, int kind) {
        super(0, x, y, x + w, y + 20, null, null);
        leftX = x;
        topY = y;
        fieldWidth = w;
        this.text = text == null ? "" : text;
        this.parent = parent;
        this.style = style;
        this.kind = kind;
    }

    public String getText() {
        return text;
    }

    public void setText(String s) {
        text = s == null ? "" : (s.length() > maxLength ? s.substring(0, maxLength) : s);
        update();
    }

    // opens the text prompt for this field
    public void edit(String title) {
        TextInput.show(this, title);
    }

    // called after the text changed
    public void update() {
    }
}
