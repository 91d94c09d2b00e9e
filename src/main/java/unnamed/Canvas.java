// Drawing context: J2ME-style calls over one SpriteBatch (images, fills, text) and one ShapeRenderer (lines).
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Disposable;

/**
 * Coordinates are J2ME-style: y grows downwards, and translation is added to every position before
 * drawing.
 */
public class Canvas {
    // anchors (J2ME Graphics)
    public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32;

    // set while the application is paused (no GL drawing then)
    public static boolean suspended;
    // size of the screen area set by the last setViewport
    public static int screenWidth, screenHeight;

    // the camera the batch and the shapes draw with
    public static class View {
        public OrthographicCamera camera;
    }

    // GL objects, shared by every view of the main canvas
    public SpriteBatch batch;
    public ShapeRenderer shapes;
    public View view;
    // 1x1 white texture used for the filled rectangles
    public Disposable resource;
    // the canvas holding the clip state (itself for the main canvas)
    public Canvas root = this;

    public int translateX, translateY;
    public int color = -1;
    public float alpha = 1.0F;
    public int mode = 1;
    // set by GameScreen while its frame is being drawn
    public boolean drawing;
    public boolean smoothing;

    // clip state (only kept on the root)
    public boolean clipPushed, clipEmpty;

    private final float[] quad = new float[20];

    public Canvas() {
    }

    // Builds the main canvas with its batch, shape renderer and a y-down camera
    public static Canvas create() {
        Canvas c = new Canvas();
        c.view = new View();
        c.view.camera = new OrthographicCamera();
        // The y-down camera puts (0, 0) at the top-left, so fillRect, drawRect and drawString take
        // top-left positions as J2ME does.
        c.view.camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        c.batch = new SpriteBatch();
        c.shapes = new ShapeRenderer();
        // The batch and the shapes share one matrix, so images and lines drawn at the same
        // coordinates line up.
        c.batch.setProjectionMatrix(c.view.camera.combined);
        c.shapes.setProjectionMatrix(c.view.camera.combined);
        c.setViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        return c;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    // Copies this context's GL objects, translation, clip and colour into ctx and returns it
    public <T extends Canvas> T view(T ctx) {
        if (ctx == this) {
            return ctx;
        }
        ctx.batch = batch;
        ctx.shapes = shapes;
        ctx.view = view;
        ctx.resource = resource;
        // All views share the root's clip flags, so a clip set or reset through any view applies
        // to the whole canvas.
        ctx.root = root;
        ctx.translateX = translateX;
        ctx.translateY = translateY;
        ctx.color = color;
        ctx.alpha = alpha;
        ctx.mode = mode;
        ctx.smoothing = smoothing;
        // Lets a subclass such as Context refresh its mirrored origin after the translation is
        // copied.
        ctx.moved();
        return ctx;
    }

    // Called after the translation changed; subclasses copy it into their own field names
    protected void moved() {
    }

    // Start of a frame: no translation, white, opaque, whole screen
    public void prepare() {
        translateX = 0;
        translateY = 0;
        // Clip state is left as it is; only setViewport or resetClip drop it.
        resetStyle();
        moved();
    }

    public void setViewport(int x, int y, int w, int h) {
        screenWidth = w;
        screenHeight = h;
        resetClip();
    }

    public void translate(int dx, int dy) {
        translateX += dx;
        translateY += dy;
        moved();
    }

    // ---- style ----

    public void setColor(int argb) {
        color = argb;
    }

    public void setColor(int r, int g, int b) {
        // Each component is masked to 0..255 and the alpha is forced opaque, e.g. (255, 128, 0)
        // gives 0xFFFF8000.
        color = 0xFF000000 | (r & 255) << 16 | (g & 255) << 8 | (b & 255);
    }

    // mode 0 shades (half transparent), any other mode draws opaque
    public void setMode(int m) {
        mode = m;
        alpha = m == 0 ? 0.5F : 1.0F;
    }

    // alpha in percent
    public void setAlpha(int percent) {
        // Out-of-range values are clamped, e.g. 150 gives 1.0, -5 gives 0.0 and 40 gives 0.4.
        alpha = Math.max(0, Math.min(100, percent)) / 100.0F;
    }

    public void reset() {
        resetStyle();
    }

    public void resetColor() {
        color = -1;
    }

    public void resetStyle() {
        color = -1;
        alpha = 1.0F;
        mode = 1;
    }

    // Colour as libGDX Color; an int without alpha byte is an opaque RGB value (J2ME setColor)
    public Color toColor(int argb) {
        // An alpha byte of 0 counts as opaque, so 0x00FF0000 draws opaque red. Fully transparent
        // colours cannot be written as an int.
        int a = argb >>> 24;
        if (a == 0) {
            a = 255;
        }
        // The colour's alpha is multiplied by the canvas alpha, e.g. 0x80 (about 0.5) in mode 0
        // gives about 0.25.
        return new Color(((argb >> 16) & 255) / 255f, ((argb >> 8) & 255) / 255f, (argb & 255) / 255f, a / 255f * alpha);
    }

    // ---- clip ----

    public void setClip(int x, int y, int w, int h) {
        // Only the position is translated; width and height are used as given.
        applyClip(x + translateX, y + translateY, w, h);
    }

    public void resetClip() {
        popClip();
    }

    private void applyClip(int x, int y, int w, int h) {
        Canvas r = root;
        // The old scissor is popped first, so a new clip replaces the previous one instead of
        // intersecting it. At most one scissor is pushed per root.
        popClip();
        // An empty clip is not pushed; clipEmpty makes beginBatch and beginShapes refuse all
        // drawing until the clip is reset.
        if (w <= 0 || h <= 0) {
            r.clipEmpty = true;
            return;
        }
        // Without a camera or batch nothing is pushed and clipEmpty stays false, so drawing is not
        // clipped.
        if (view == null || batch == null) {
            return;
        }
        Rectangle scissor = new Rectangle();
        ScissorStack.calculateScissors(view.camera, batch.getTransformMatrix(), new Rectangle(x, y, w, h), scissor);
        // pushScissors returns false when the rectangle has no area on screen; that counts as an
        // empty clip.
        r.clipPushed = ScissorStack.pushScissors(scissor);
        r.clipEmpty = !r.clipPushed;
    }

    private void popClip() {
        Canvas r = root;
        // Geometry queued under the old clip is flushed while that scissor is still active.
        flushAll();
        if (r.clipPushed) {
            ScissorStack.popScissors();
            r.clipPushed = false;
        }
        r.clipEmpty = false;
    }

    // true when no clip rectangle is pushed
    public boolean isUnclipped() {
        return !root.clipPushed;
    }

    // ---- passes ----

    private void flushAll() {
        // Only flushes. GameScreen begins and ends the passes.
        if (batch != null && batch.isDrawing()) {
            batch.flush();
        }
        if (shapes != null && shapes.isDrawing()) {
            shapes.flush();
        }
    }

    // True when images, fills and text can be drawn now (GameScreen has begun the batch)
    protected boolean beginBatch() {
        // Returns false (draws nothing) before GameScreen begins the batch, while the clip is
        // empty, or while paused.
        if (batch == null || !batch.isDrawing() || root.clipEmpty || suspended) {
            return false;
        }
        if (shapes != null && shapes.isDrawing()) {
            shapes.flush();
            // the shapes' flush leaves its own shader bound; SpriteBatch binds its shader only in begin()
            batch.getShader().bind();
        }
        return true;
    }

    // True when lines can be drawn now (GameScreen has begun the shape pass)
    protected boolean beginShapes() {
        if (shapes == null || !shapes.isDrawing() || root.clipEmpty || suspended) {
            return false;
        }
        if (batch != null && batch.isDrawing()) {
            // Sprites queued earlier are flushed first, so images drawn before a line stay below
            // it.
            batch.flush();
        }
        // drawRect and drawLine both need outline shapes, whatever type the pass was begun with.
        if (shapes.getCurrentType() != ShapeRenderer.ShapeType.Line) {
            shapes.set(ShapeRenderer.ShapeType.Line);
        }
        // Blending is enabled here so the alpha of the line colour takes effect.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        return true;
    }

    // Ends the open passes, drops the clip and frees the fill texture
    public void dispose() {
        if (batch != null && batch.isDrawing()) {
            batch.end();
        }
        if (shapes != null && shapes.isDrawing()) {
            shapes.end();
        }
        // Pops the root's scissor even when dispose is called on a view.
        if (root.clipPushed) {
            ScissorStack.popScissors();
            root.clipPushed = false;
        }
        if (resource != null) {
            resource.dispose();
            resource = null;
        }
    }

    private Texture whitePixel() {
        // The texture is made on the first fill. Any other kind of resource is replaced by a
        // texture.
        if (!(resource instanceof Texture)) {
            Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            p.setColor(Color.WHITE);
            p.fill();
            resource = new Texture(p);
            p.dispose();
            // The texture is also stored on the root, so the root and views made from it later
            // reuse it instead of creating another.
            if (root != this) {
                root.resource = resource;
            }
        }
        return (Texture) resource;
    }

    // ---- primitives ----

    public void fillRect(int x, int y, int w, int h) {
        if (w <= 0 || h <= 0 || !beginBatch()) {
            return;
        }
        Texture t = whitePixel();
        batch.setColor(toColor(color));
        batch.draw(t, x + translateX, y + translateY, w, h);
        // Resets the batch colour so later batch.draw calls are not tinted with the fill colour.
        batch.setColor(Color.WHITE);
    }

    public void drawRect(int x, int y, int w, int h) {
        if (!beginShapes()) {
            return;
        }
        shapes.setColor(toColor(color));
        shapes.rect(x + translateX, y + translateY, w, h);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        if (!beginShapes()) {
            return;
        }
        shapes.setColor(toColor(color));
        shapes.line(x1 + translateX, y1 + translateY, x2 + translateX, y2 + translateY);
    }

    // ---- images ----

    // Draws part of an image in its own size (rotated ones with width and height swapped)
    public void drawImage(Sprite img, int srcX, int srcY, int srcW, int srcH, int transform, int x, int y, int anchor) {
        // Quarter turns swap the drawn size, e.g. a 20x10 source drawn with transform 90 covers
        // 10x20.
        boolean turned = transform == 90 || transform == 270 || transform == -90 || transform == -270;
        drawRegion(img, srcX, srcY, srcW, srcH, transform, x, y, turned ? srcH : srcW, turned ? srcW : srcH, anchor);
    }

    // Draws the whole image at (x, y) with an anchor
    public void drawImage(Sprite img, int x, int y, int anchor) {
        if (img != null) {
            drawImage(img, 0, 0, img.width, img.height, 0, x, y, anchor);
        }
    }

    // Draws part of an image stretched to dstW x dstH; transform codes as ManagedTexture.transform
    public void drawRegion(Sprite img, int srcX, int srcY, int srcW, int srcH, int transform,
                           int x, int y, int dstW, int dstH, int anchor) {
        if (img == null || img.getTexture() == null || dstW <= 0 || dstH <= 0 || !beginBatch()) {
            return;
        }
        Texture tex = img.getTexture();
        // The anchor is applied to the destination size after translation.
        float dx = anchorX(x + translateX, dstW, anchor);
        float dy = anchorY(y + translateY, dstH, anchor);
        float tw = tex.getWidth(), th = tex.getHeight();
        // Texture coordinates come from the sprite's region inside its texture. E.g. regionX 64,
        // srcX 0 and srcW 32 on a 256-wide texture give u from 0.25 to 0.375.
        float u1 = (img.regionX + srcX) / tw, v1 = (img.regionY + srcY) / th;
        float u2 = (img.regionX + srcX + srcW) / tw, v2 = (img.regionY + srcY + srcH) / th;
        // source corners: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left
        float[] su = {u1, u2, u2, u1};
        float[] sv = {v1, v1, v2, v2};
        // source corner shown at the destination top-left, top-right, bottom-right, bottom-left
        int[] map;
        switch (transform) {
            // Negative codes mirror; the positive ones rotate clockwise in steps of 90 degrees.
            case -360: map = new int[]{1, 0, 3, 2}; break;
            case -180: map = new int[]{3, 2, 1, 0}; break;
            case 180: map = new int[]{2, 3, 0, 1}; break;
            case 90: map = new int[]{3, 0, 1, 2}; break;
            case 270: map = new int[]{1, 2, 3, 0}; break;
            case -90: map = new int[]{0, 3, 2, 1}; break;
            case -270: map = new int[]{2, 1, 0, 3}; break;
            // 0 and every value not listed keep the corners in place here; free rotation is
            // applied below.
            default: map = new int[]{0, 1, 2, 3}; break;
        }
        float[] px = {dx, dx + dstW, dx + dstW, dx};
        float[] py = {dy, dy, dy + dstH, dy + dstH};
        // -90 also maps corner 0 to itself but is a mirror, so it is excluded from the free
        // rotation.
        if (map[0] == 0 && transform != 0 && transform != -90) {
            // any other value is a clockwise rotation in degrees about the centre
            double a = Math.toRadians(transform);
            float cx = dx + dstW / 2f, cy = dy + dstH / 2f;
            float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
            for (int i = 0; i < 4; i++) {
                float rx = px[i] - cx, ry = py[i] - cy;
                px[i] = cx + rx * cos - ry * sin;
                py[i] = cy + rx * sin + ry * cos;
            }
        }
        // The vertex colour carries the tint and the canvas alpha, so mode 0 also shades images.
        float c = toColor(imageTint()).toFloatBits();
        // The filter is set on the texture itself, so it applies to everything drawn with that
        // texture afterwards.
        tex.setFilter(smoothing ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest,
                smoothing ? Texture.TextureFilter.Linear : Texture.TextureFilter.Nearest);
        if (additive()) {
            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        }
        // Four vertices of five floats each (x, y, packed colour, u, v) make up the 20 floats
        // SpriteBatch expects for one quad.
        for (int i = 0; i < 4; i++) {
            quad[i * 5] = px[i];
            quad[i * 5 + 1] = py[i];
            quad[i * 5 + 2] = c;
            quad[i * 5 + 3] = su[map[i]];
            quad[i * 5 + 4] = sv[map[i]];
        }
        batch.draw(tex, quad, 0, 20);
        if (additive()) {
            // Restores the batch's default blending, so the additive state never carries over to
            // later draws.
            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        }
    }

    // colour images are multiplied with (white: drawn as they are)
    protected int imageTint() {
        return -1;
    }

    // true while images are drawn lighter (added onto the background)
    protected boolean additive() {
        return false;
    }

    // ---- text ----

    // Draws a string with its top-left corner at (x, y)
    public void drawString(BitmapFont f, String s, int x, int y, int argb) {
        if (f == null || s == null || !beginBatch()) {
            return;
        }
        // The font takes the argb given here, not the canvas colour; the canvas alpha still
        // applies.
        f.setColor(toColor(argb));
        f.draw(batch, s, x + translateX, y + translateY);
    }

    // ---- anchors ----

    public static float anchorX(int x, int w, int anchor) {
        if ((anchor & HCENTER) != 0) {
            // HCENTER wins over RIGHT. Integer halving drops the odd pixel, e.g. w 15 gives x - 7.
            return x - w / 2;
        }
        if ((anchor & RIGHT) != 0) {
            return x - w;
        }
        return x;
    }

    public static float anchorY(int y, int h, int anchor) {
        if ((anchor & VCENTER) != 0) {
            // VCENTER wins over BOTTOM. The halving works as in anchorX.
            return y - h / 2;
        }
        if ((anchor & BOTTOM) != 0) {
            return y - h;
        }
        return y;
    }
}
