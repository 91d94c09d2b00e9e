// Drawing context of TextPageLoader, with text helpers (draw, wrap, highlight).
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Painter extends Canvas {
    public static BitmapFont font;

    public static void drawText(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        TextRenderer.draw(f, ctx, s, x, y, align, colour, outline);
    }

    public static String[] wrapText(BitmapFont f, String s, int maxWidth) {
        return TextRenderer.wrap(f, s, maxWidth);
    }

    // Filled rectangle with a border: fill colour, border colour
    public static void drawHighlight(Canvas ctx, int x, int y, int w, int h, int fill, int border) {
        ctx.setColor(fill);
        ctx.fillRect(x, y, w, h);
        ctx.setColor(border);
        // w - 1 and h - 1 keep the border inside the filled area; with w 10, the border spans x to
        // x + 9.
        ctx.drawRect(x, y, w - 1, h - 1);
    }
}
