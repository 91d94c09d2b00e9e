// Draws a skinned frame: a stretched sprite of the style, with the label centred on it.
package unnamed;

public class Skin {
    public static void draw(Counter ctx, short style, String label, int x, int y, int w, int h) {
        Sprites.draw(ctx, style, 0, x, y, w, h);
        if (label != null && label.length() > 0) {
            TextRenderer.drawText(TextRenderer.font, ctx, label, x + w / 2, y + h / 2 - 6, 2, -1, 0xFF000000);
        }
    }
}
