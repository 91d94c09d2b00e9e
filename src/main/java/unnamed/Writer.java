// Draws the rows of an option list (see TextRenderer).
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Writer extends TextRenderer {
    public static BitmapFont rowFont;

    /**
     * Passes every argument to TextRenderer.draw in the same order.
     */
    public static void drawRow(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        draw(f, ctx, s, x, y, align, colour, outline);
    }
}
