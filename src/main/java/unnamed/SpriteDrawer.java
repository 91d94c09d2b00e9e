// Draws one frame of a map object's sprite strip (see SpriteRenderer).
package unnamed;

public class SpriteDrawer extends SpriteRenderer {
    /**
     * Passes every argument unchanged, in the same order, to SpriteRenderer.drawFrame.
     */
    public static void drawIcon(Canvas ctx, short id, int frame, int x, int y, int w, int h, int anchor) {
        drawFrame(ctx, id, frame, x, y, w, h, anchor);
    }
}
