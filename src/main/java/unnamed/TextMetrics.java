// Size of a text line: measure(row, font, s) gives its width and the height of that row.
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextMetrics extends TextRenderer {
    public int width, height;

    public static TextMetrics measure(int row, BitmapFont f, String s) {
        TextMetrics m = new TextMetrics();
        m.width = width(f, s);
        m.height = lineHeight(f) * (row + 1);
        return m;
    }
}
