// Panel: a movable container of widgets on a screen; also a hit area (actionId) and the base of small timed panels.
package unnamed;

import java.util.Vector;

public class Panel extends RangeCalculator {
    // while true, widgets of the panels get no input
    public static boolean inputLocked;

    public int actionId;
    public int x, y, width, height;
    public int offsetX, offsetY;
    public PanelContainer owner;
    public boolean unbounded;
    public boolean visible = true;
    public Vector widgets = new Vector();
    public Widget focus;
    public Widget selected;
    private GraphicsContext graphics;
    private Surface surface;

    public Panel() {
        super(0, 0, 0, 0, 0, null, null);
    }

    // hit area: (id, x1, y1, x2, y2, list (a Counter) or null, owner page)
    public Panel(int id, int x1, int y1, int x2, int y2, Object list, Tally owner) {
        // A list that is not a Counter is passed on as null.
        super(id, x1, y1, x2, y2, list instanceof Counter ? (Counter) list : null, owner);
        actionId = id;
        x = x1;
        y = y1;
        // The size is derived from the corners: (10, 20, 60, 45) gives 50 x 25.
        width = x2 - x1;
        height = y2 - y1;
    }

    public void setPosition(int nx, int ny) {
        x = nx;
        y = ny;
        // The offset follows the position, and the base rectangle is updated with it.
        offsetX = nx;
        offsetY = ny;
        setRect(nx, ny, width, height);
    }

    public void setSize(int w, int h) {
        width = w;
        height = h;
        setRect(x, y, w, h);
    }

    // size alias
    public void resizeTo(int w, int h) {
        setSize(w, h);
    }

    public void hide() {
        visible = false;
    }

    public void resetFocus() {
        focus = null;
    }

    public void clearSelection() {
        selected = null;
        for (int i = 0; i < widgets.size(); i++) {
            ((Widget) widgets.elementAt(i)).pressed = false;
        }
    }

    // a pointer event on the panel's body calls the click hook
    public void dispatch(GameEvent e) {
        if (!visible || !e.isPointer()) {
            return;
        }
        // The right and bottom edges are excluded: with x 10 and width 50, 59 is inside and 60 is
        // not.
        boolean inside = e.x >= x && e.y >= y && e.x < x + width && e.y < y + height;
        // Only a release inside the body fires onBodyClick, with coordinates relative to the
        // panel.
        if (inside && e.type == GameEvent.RELEASE) {
            if (surface == null) {
                surface = new Surface();
            }
            onBodyClick(surface, e.x - x, e.y - y);
        }
    }

    public void paint(Canvas canvas) {
        if (!visible) {
            return;
        }
        if (graphics == null) {
            graphics = new GraphicsContext();
        }
        // The panel and its widgets draw in panel coordinates; the translate below restores the
        // caller's origin.
        canvas.translate(x, y);
        draw(canvas.view(graphics));
        for (int i = 0; i < widgets.size(); i++) {
            ((Widget) widgets.elementAt(i)).paint(canvas);
        }
        canvas.translate(-x, -y);
    }

    // body fill with a sprite frame: fill colour, then border colour
    public void drawFrame(GraphicsContext g, int fx, int fy, int w, int h, int sprite, int fill, int border) {
        g.setColor(fill);
        g.fillRect(fx, fy, w, h);
        g.setColor(border);
        g.drawRect(fx, fy, w - 1, h - 1);
        // A second ring one pixel inside the first gives a two-pixel border.
        g.drawRect(fx + 1, fy + 1, w - 3, h - 3);
    }

    // hooks
    public void draw(GraphicsContext g) {
    }

    public Vector getPages() {
        return widgets;
    }

    public void onBodyClick(Surface surface, int px, int py) {
    }

    public void update() {
    }
}
