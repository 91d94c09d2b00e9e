// UI element: a hit area that can also be a small dialog, a drag handle, a selectable item or an input widget.
package unnamed;

import java.util.Vector;

public class Widget extends RangeCalculator {
    public int id;
    public int left, top, width, height;
    public boolean active, disabled;
    public boolean pressed, hovered;
    public Tally tally;
    public int icon;
    public String text;
    public Object parent;
    public Object handler;
    // drag-handle / list shape (kind, row height, row count)
    public byte kind;
    public int rowHeight, count;
    private int lastX, lastY;
    private DrawContext drawContext;

    public Widget() {
        // Empty widget: id 0, a zero box, and no list or owner.
        super(0, 0, 0, 0, 0, null, null);
    }

    // hit area: (id, x1, y1, x2, y2, list (a Counter) or other data, owner page)
    public Widget(int id, int x1, int y1, int x2, int y2, Object list, Tally owner) {
        // Only a Counter goes to the base as its list; any other object is kept as payload
        // instead.
        super(id, x1, y1, x2, y2, list instanceof Counter ? (Counter) list : null, owner);
        if (!(list instanceof Counter)) {
            payload = list;
        }
        this.id = id;
        this.tally = owner;
        left = x1;
        top = y1;
        width = x2 - x1;
        height = y2 - y1;
    }

    public Widget(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        // Shape form: no id and no owner, and the box is given as position plus size, not two
        // corners.
        super(0, x, y, x + w, y + h, null, null);
        this.kind = kind;
        this.rowHeight = rowHeight;
        this.count = count;
        left = x;
        top = y;
        width = w;
        height = h;
    }

    public void setPosition(int x, int y) {
        left = x;
        top = y;
        // setRect takes x, y, width and height here, not two corners as the constructors do.
        setRect(x, y, width, height);
    }

    // sets the size (width, height)
    public void setSize(int w, int h) {
        width = w;
        height = h;
        setRect(left, top, w, h);
    }

    public boolean contains(int x, int y) {
        // Right and bottom edges are excluded, the same as in Util.contains.
        return x >= left && y >= top && x < left + width && y < top + height;
    }

    // pointer 0 is down on this widget / over it
    public boolean isPressed(int pointer) {
        // The pointer index is ignored; one pressed and one hovered state serve all pointers.
        return pressed;
    }

    public boolean isHovered(int pointer) {
        return hovered;
    }

    // paints the widget: its canvas hook, then its dialog hook
    public void paint(Canvas canvas) {
        drawFrame(canvas);
        if (drawContext == null) {
            // Made once and reused for every later paint.
            drawContext = new DrawContext();
        }
        onDraw(canvas.view(drawContext));
    }

    // routes one input event to the hooks
    public void onEvent(GameEvent e) {
        // Disabled widgets and non-pointer events change no state at all.
        if (disabled || !e.isPointer()) {
            return;
        }
        int x = e.x, y = e.y;
        if (e.type == GameEvent.MOVE) {
            hovered = contains(x, y);
        } else if (e.type == GameEvent.PRESS) {
            // A press outside the box clears pressed, so a later drag or release is ignored.
            pressed = contains(x, y);
            lastX = x;
            lastY = y;
        } else if (e.type == GameEvent.DRAG) {
            if (pressed) {
                // Deltas are measured from the last point seen, so lastX and lastY move after
                // every drag step.
                onDrag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
            }
        } else if (e.type == GameEvent.RELEASE) {
            // A click needs a release that follows a press inside the box; the release point
            // itself is not tested here.
            if (pressed) {
                pressed = false;
                click(x, y);
            }
        }
    }

    // hit test over the widget's areas and calls the click hooks
    public void click(int x, int y) {
        // The first area in list order that holds the point takes the click, even one that is
        // neither Option nor InputEvent.
        Vector areas = getOptions();
        if (areas == null) {
            return;
        }
        for (int i = 0; i < areas.size(); i++) {
            RangeCalculator a = (RangeCalculator) areas.elementAt(i);
            if (x >= a.areaLeft && x < a.areaRight && y >= a.areaTop && y < a.areaBottom) {
                if (a instanceof Option) {
                    onOption((Option) a, x, y);
                } else if (a instanceof InputEvent) {
                    onInput((InputEvent) a, x, y);
                }
                return;
            }
        }
    }

    // titled frame: body, border and the title centred on the top bar
    public void drawPanel(DrawContext g, int x, int y, int w, int h, String title, byte style, boolean highlighted) {
        g.setColor(0xFF374B55);
        g.fillRect(x, y, w, h);
        g.setColor(highlighted ? 0xFF5AB9B4 : 0xFF1E2A30);
        // The top bar is 28 pixels high; the title is drawn 8 pixels below the box top, inside
        // that bar.
        g.fillRect(x, y, w, 28);
        g.setColor(0xFF000000);
        // The border at w-1 by h-1 stays on the filled area.
        g.drawRect(x, y, w - 1, h - 1);
        if (title != null) {
            TextRenderer.drawText(TextRenderer.titleFont, g, title, x + w / 2, y + 8, 2, -2560, 0xFF000000);
        }
    }

    // hooks
    public void onOption(Option option, int x, int y) {
    }

    public void drawFrame(Canvas canvas) {
    }

    /**
     * null means there are no click areas, and click then does nothing.
     */
    public Vector getOptions() {
        return null;
    }

    public void init() {
    }

    public void setActive(boolean state) {
        active = state;
    }

    public void onDrag(int dx, int dy) {
        // By default a drag moves the widget by the delta.
        setPosition(left + dx, top + dy);
    }

    public void onDraw(DrawContext g) {
    }

    public void onEvent(int code, Object data, EventState state) {
    }

    public void onInput(InputEvent input, int x, int y) {
    }

    public void onNotify(int code, Object data) {
    }

    public void onReset() {
    }
}
