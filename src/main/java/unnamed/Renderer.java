// Drawing context of Tile, ScriptScreen, PageCollector; also the text/sprite helper of CommandMenu, LineLayout, Menu.
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Renderer extends Canvas {
    // both hold the body font (Fonts.load)
    public static BitmapFont bodyFont, labelFont;

    /**
     * drawLabel and draw make the same call: both pass every argument unchanged to
     * TextRenderer.draw.
     */
    public static void drawLabel(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        TextRenderer.draw(f, ctx, s, x, y, align, colour, outline);
    }

    public static void draw(BitmapFont f, Canvas ctx, String s, int x, int y, int align, int colour, int outline) {
        TextRenderer.draw(f, ctx, s, x, y, align, colour, outline);
    }

    // Tile tints its sprites with the current colour
    @Override
    protected int imageTint() {
        return color;
    }

    /**
     * Passes all arguments unchanged to SpriteRenderer.draw.
     */
    public static void paint(Canvas ctx, int id, int transform, int x, int y, int anchor) {
        SpriteRenderer.draw(ctx, id, transform, x, y, anchor);
    }
}
