// Draws a sprite stretched to w x h (see SpriteRenderer).
package unnamed;

public class TextureRenderer extends SpriteRenderer {
    /**
     * Forwards to SpriteRenderer.draw with the same arguments; id is an int here.
     */
    public static void drawRegion(Canvas ctx, int id, int transform, int x, int y, int w, int h) {
        draw(ctx, id, transform, x, y, w, h);
    }
}
