// List widget driven by pointer calls: press/drag/release reach the hooks onPress, onDrag, onRelease; pointerRow = pressed row (-1 none).
package unnamed;

public class Segment extends BaseSprite {
    public int pointerRow = -1;

    public Segment(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        super(kind, x, y, w, h, rowHeight, count);
    }

    // the list's own pointer calls (from the page) reach the hooks below
    @Override
    public void press(int px, int py) {
        // Routed through the on* hooks, so a subclass that overrides onPress gets BaseSprite's
        // handling only if it calls super.onPress.
        onPress(px, py);
    }

    @Override
    public void drag(int px, int py) {
        onDrag(px, py);
    }

    @Override
    public void release(int px, int py) {
        onRelease(px, py);
    }

    public void onPress(int px, int py) {
        super.press(px, py);
        // pointerRow copies pressedRow after each pointer call, so it always matches the last one.
        pointerRow = pressedRow;
    }

    public void onDrag(int px, int py) {
        super.drag(px, py);
        pointerRow = pressedRow;
    }

    public void onRelease(int px, int py) {
        super.release(px, py);
        pointerRow = pressedRow;
    }
}
