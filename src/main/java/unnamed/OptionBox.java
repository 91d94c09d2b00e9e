// Option list inside a screen element (a list widget).
package unnamed;

public class OptionBox extends BaseSprite {
    public OptionBox(byte kind, int x, int y, int w, int h, int rowHeight, int count) {
        super(kind, x, y, w, h, rowHeight, count);
    }
}
