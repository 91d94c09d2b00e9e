// List widget driven by pointer calls: process = press, refresh = drag, update = release; offset = pressed row (-1 none).
package unnamed;

public class Segment extends BaseSprite {
    public int offset = -1;

    public Segment(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        super(kind, x, y, w, h, rowHeight, count);
    }

    public void process(int px, int py) {
        paint(px, py);
        offset = lastX_2;
    }

    public void refresh(int px, int py) {
        update_3(px, py);
        offset = lastX_2;
    }

    public void update(int px, int py) {
        release(px, py);
        offset = lastX_2;
    }
}
