// Loads the fetched client and character resources from the cache folder into memory.
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Console {
    public static byte[] client;
    public static byte[] character;

    public static void loadClient() {
        client = readFetched();
    }

    public static void loadCharacter() {
        character = readFetched();
    }

    private static byte[] readFetched() {
        FileHandle f = Gdx.files.local(Codec.CACHE_DIR + Codec.Fetched.name);
        // Returns null when the file is absent. Both loaders read the same fetched file, so each
        // takes whatever was fetched last.
        return f.exists() ? f.readBytes() : null;
    }
}
