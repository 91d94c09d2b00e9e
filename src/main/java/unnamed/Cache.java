package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

// Local cache folder for decoded resources (music is written here, opened, then removed).
public class Cache {
    public static String path = Codec.CACHE_DIR;

    public static void store(String name, byte[] data, String extension) {
        Gdx.files.local(path + name + "." + extension).writeBytes(data, false);
    }

    // Deletes the cached files whose names start with prefix
    public static void clear(String prefix) {
        FileHandle dir = Gdx.files.local(path);
        if (!dir.isDirectory()) {
            return;
        }
        for (FileHandle f : dir.list()) {
            if (f.name().startsWith(prefix)) {
                f.delete();
            }
        }
    }
}
