// Pixel copies between pixmaps (ManagedTexture copies and transforms).
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;

public class PixelOps {
    // Copies w x h pixels from src (srcX, srcY) to dst (dstX, dstY) with the given blending
    public static void drawPixmap(Pixmap dst, Pixmap src, int srcX, int srcY, int dstX, int dstY, int w, int h,
                                  Pixmap.Blending blending) {
        Pixmap.Blending old = dst.getBlending();
        dst.setBlending(blending);
        dst.drawPixmap(src, dstX, dstY, srcX, srcY, w, h);
        dst.setBlending(old);
    }

    // Writes one RGBA8888 pixel, replacing what was there
    public static void setPixel(ManagedTexture t, int x, int y, int rgba) {
        t.pixmap.setBlending(Pixmap.Blending.None);
        t.pixmap.drawPixel(x, y, rgba);
    }
}
