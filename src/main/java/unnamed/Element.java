// Screen element (a widget inside a panel): name/label, offset in its parent, option box, press time and sub-elements.
package unnamed;

import java.util.Vector;

public class Element extends Widget {
    public static final int ROW_HEIGHT = 34;
    // frames an element keeps its pressed look after execute()
    public static final int PRESS_FRAMES = 6;

    /**
     * -1 until copyFrom reads an index from a message.
     */
    public int index = -1;
    public String label = "";
    public short frameStyle;
    public int margin;
    public int offsetX, offsetY;
    public int hAlign, vAlign;
    public OptionBox optionBox;
    public int pressedTime;
    // list kind of the element's rows
    public byte listKind;
    public Vector elements = new Vector();
    private Counter paintView;

    public Element() {
    }

    // element with an id and a name inside a panel, one row high and as wide as the panel
    public Element(int x, int y, int id, String name, Panel parent, int hAlign, int vAlign) {
        this.id = id;
        this.label = name == null ? "" : name;
        this.parent = parent;
        this.hAlign = hAlign;
        this.vAlign = vAlign;
        offsetX = x;
        offsetY = y;
        // Width runs from x to the panel's right edge; with no sized panel it is 200.
        setSize(parent != null && parent.width > 0 ? parent.width - x : 200, ROW_HEIGHT);
        setPosition(x, y);
    }

    // element with a text; a zero size fits the text
    public Element(int x, int y, int w, int h, String text, Container parent, int hAlign, int vAlign) {
        this.label = text == null ? "" : text;
        this.parent = parent;
        this.hAlign = hAlign;
        this.vAlign = vAlign;
        offsetX = x;
        offsetY = y;
        // A zero or negative width fits the label. margin is still 0 here, so a 50-pixel label
        // gives 50 + 0 + 16 = 66.
        if (w <= 0) {
            w = TextRenderer.width(TextRenderer.font, label) + 2 * margin + 16;
        }
        if (h <= 0) {
            h = ROW_HEIGHT;
        }
        setSize(w, h);
        setPosition(x, y);
    }

    public String getName() {
        return label;
    }

    // reads the element's index and label from a message
    public void copyFrom(ByteSlot b) {
        // Order matters: the int index is read before the label string.
        index = b.readInt();
        label = b.reader.readString();
    }

    // places the element's hit area at its screen position (x, y)
    public void acceptAt(Counter ctx, int x, int y) {
        setPosition(x, y);
    }

    @Override
    public boolean isHovered(int pointer) {
        // Stays hovered while pressedTime counts down, so the pressed look lasts PRESS_FRAMES
        // paints.
        return super.isHovered(pointer) || pressedTime > 0;
    }

    @Override
    public void paint(Canvas canvas) {
        // Made once and reused by every paint.
        if (paintView == null) {
            paintView = new Counter();
        }
        Counter ctx = canvas.view(paintView);
        // Drawing is shifted by the element's offset and shifted back afterwards, leaving the
        // shared context as it was found.
        ctx.translate(offsetX, offsetY);
        onDraw(ctx);
        accept(ctx);
        ctx.translate(-offsetX, -offsetY);
        // Each paint takes one frame off the press and stops at 0.
        if (pressedTime > 0) {
            pressedTime--;
        }
    }

    @Override
    public void click(int x, int y) {
        execute();
        super.click(x, y);
    }

    // hooks
    public void accept(Counter ctx) {
        if (optionBox != null) {
            optionBox.drawScrollbar(ctx, 0, 0);
        }
    }

    public void execute() {
        pressedTime = PRESS_FRAMES;
    }

    public Vector createElements() {
        return new Vector();
    }

    public void onDraw(Counter ctx) {
    }

    /**
     * Clears any press and rebuilds the sub-elements; onStop only empties the list.
     */
    public void onStart() {
        pressedTime = 0;
        elements = createElements();
    }

    public void onStop() {
        elements.removeAllElements();
    }
}
