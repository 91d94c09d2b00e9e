// A loaded resource held by a screen element; release() frees its texture.
package unnamed;

import com.badlogic.gdx.graphics.Texture;

public class Resource {
    public Texture texture;

    public Resource(Texture texture) {
        this.texture = texture;
    }

    public void release() {
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
    }
}
