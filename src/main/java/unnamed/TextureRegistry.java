// Sprite images by sprite id, loaded on first use from sprites/<id>.png (the placeholder when missing).
package unnamed;

import java.util.Hashtable;

public class TextureRegistry {
    public static Hashtable<Short, Texture> textures = new Hashtable<>();

    public static Texture get(int id) {
        Short key = Short.valueOf((short) id);
        Texture t = textures.get(key);
        if (t == null) {
            t = new Texture(Sprite.loadPixmap("sprites/" + id + ".png"));
            textures.put(key, t);
        }
        return t;
    }

    // Frees the image of a sprite id; it is loaded again on its next use
    public static void remove(short id) {
        Texture t = textures.remove(Short.valueOf(id));
        if (t != null) {
            t.free();
        }
    }
}
