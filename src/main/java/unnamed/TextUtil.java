// Text drawing/wrapping (TextRenderer) plus template, number and error helpers (Utils).
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Thin static front over TextRenderer and Utils: painting forwards to the inherited draw,
 * templating and number text forward to Utils, and report hands the exception to Utils.logError
 * for printing with its stack trace.
 */
public class TextUtil extends TextRenderer {
    public static void paint(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        draw(f, ctx, s, x, y, align, colour, outline);
    }

    public static String format(String template, String value) {
        return Utils.format(template, value);
    }

    public static String format(int value) {
        return Utils.toText(value);
    }

    public static String toText(int value) {
        return Utils.toText(value);
    }

    public static void report(Exception e) {
        Utils.logError(e);
    }
}
