// Sprite helper used by TimerView (see SpriteRenderer).
package unnamed;

public class ImageRenderer extends SpriteRenderer {
    /**
     * Forwards to draw with the same arguments, in the same order.
     */
    public static void drawImage(Canvas ctx, int id, int transform, int x, int y, int anchor) {
        draw(ctx, id, transform, x, y, anchor);
    }
}
