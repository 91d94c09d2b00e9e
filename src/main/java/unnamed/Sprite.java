// An image to draw: width/height and a libGDX texture (made lazily from the pixmap it was loaded from).
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

public class Sprite {
    public static final String PLACEHOLDER = "placeholder.png";

    public int width, height;
    // offset of the image inside its texture
    public int regionX, regionY;
    public Pixmap pixmap;
    public com.badlogic.gdx.graphics.Texture texture;

    public Sprite() {
    }

    public Sprite(Pixmap pixmap) {
        this.pixmap = pixmap;
        this.width = pixmap.getWidth();
        this.height = pixmap.getHeight();
    }

    public Sprite(com.badlogic.gdx.graphics.Texture texture) {
        this.texture = texture;
        this.width = texture.getWidth();
        this.height = texture.getHeight();
    }

    // Loads an image file from the resources; the placeholder when the file is missing
    public static Pixmap loadPixmap(String path) {
        FileHandle f = file(path);
        // A missing file falls back to the placeholder, then to a blank 16x16 RGBA image, so a
        // Pixmap is always returned.
        if (f == null) {
            f = file(PLACEHOLDER);
        }
        if (f == null) {
            return new Pixmap(16, 16, Pixmap.Format.RGBA8888);
        }
        return new Pixmap(f);
    }

    /**
     * Internal files are tried first, then the classpath; null only when neither has the path.
     */
    private static FileHandle file(String path) {
        FileHandle f = Gdx.files.internal(path);
        if (f.exists()) {
            return f;
        }
        f = Gdx.files.classpath(path);
        return f.exists() ? f : null;
    }

    public static Sprite load(String path) {
        return new Sprite(loadPixmap(path));
    }

    public com.badlogic.gdx.graphics.Texture getTexture() {
        // After the first call the pixmap is disposed and null, so the texture is the only image
        // left; width and height stay as set.
        if (texture == null && pixmap != null) {
            texture = new com.badlogic.gdx.graphics.Texture(pixmap);
            pixmap.dispose();
            pixmap = null;
        }
        return texture;
    }

    /**
     * Both fields are nulled, so a second call disposes nothing.
     */
    public void dispose() {
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
        if (pixmap != null) {
            pixmap.dispose();
            pixmap = null;
        }
    }
}
