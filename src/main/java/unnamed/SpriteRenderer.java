// Draws sprites by id on a Canvas: (ctx, id, transform, x, y, anchor), stretched and frame forms.
package unnamed;

public class SpriteRenderer {
    // Draws a whole sprite; returns its drawn size {w, h}
    public static short[] draw(Canvas ctx, int id, int transform, int x, int y, int anchor) {
        Texture img = TextureRegistry.get(id);
        boolean turned = transform == 90 || transform == 270 || transform == -90 || transform == -270;
        int w = turned ? img.height : img.width;
        int h = turned ? img.width : img.height;
        ctx.drawRegion(img, 0, 0, img.width, img.height, transform, x, y, w, h, anchor);
        return new short[]{(short) w, (short) h};
    }

    public static void drawSprite(Canvas ctx, int id, int transform, int x, int y, int anchor) {
        draw(ctx, id, transform, x, y, anchor);
    }

    // Draws a whole sprite stretched to w x h, top-left at (x, y)
    public static void draw(Canvas ctx, int id, int transform, int x, int y, int w, int h) {
        Texture img = TextureRegistry.get(id);
        ctx.drawRegion(img, 0, 0, img.width, img.height, transform, x, y, w, h, Canvas.TOP | Canvas.LEFT);
    }

    // Draws frame `frame` of a sprite strip (frames w wide side by side) at w x h
    public static void drawFrame(Canvas ctx, int id, int frame, int x, int y, int w, int h, int anchor) {
        Texture img = TextureRegistry.get(id);
        int fw = w > 0 && w <= img.width ? w : img.width;
        int count = Math.max(1, img.width / fw);
        int fx = (Math.abs(frame) % count) * fw;
        ctx.drawRegion(img, fx, 0, fw, img.height, 0, x, y, w, h, anchor);
    }
}
