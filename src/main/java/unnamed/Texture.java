// A cached sprite image (TextureRegistry entries); free() releases its GL texture.
package unnamed;

import com.badlogic.gdx.graphics.Pixmap;

public class Texture extends Sprite {
    public Texture(Pixmap pixmap) {
        super(pixmap);
    }

    public void free() {
        dispose();
    }
}
