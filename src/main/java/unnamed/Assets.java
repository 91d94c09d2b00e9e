// Game assets: a resource record (name, version), the settings view of the loader, files and animation tables.
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Assets {
    // a texture that must never be loaded or released through the cache (none by default)
    public static Object pinnedTexture;

    public String name;
    public String version;
    public boolean debug;
    public AnimationData[] tables;

    private static Assets instance;

    public Assets() {
    }

    public Assets(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Assets getInstance() {
        // The instance is created on the first call and shared after that.
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }

    // settings view: slot flags and values from ConfigStore
    public static Assets get() {
        return getInstance();
    }

    public boolean isLoaded(int slot) {
        // Each call reads the flag from the ConfigStore instance.
        return ConfigStore.getInstance().isSet(slot);
    }

    public int getValue(int slot) {
        return ConfigStore.getInstance().getValue(slot);
    }

    // a packed resource shipped with the program
    public static FileHandle getAsset(String name) {
        FileHandle local = Gdx.files.local(name);
        // A local file with the same name takes precedence over the packed internal one.
        return local.exists() ? local : Gdx.files.internal(name);
    }

    // a file on this machine (absolute or relative to the working folder)
    public static FileHandle getFile(String path) {
        FileHandle f = Gdx.files.absolute(path);
        // An absolute path that does not exist falls back to a local handle, which may not exist
        // either.
        return f.exists() ? f : Gdx.files.local(path);
    }

    // assets are stored plain: the payload is a copy of the data
    public static byte[] decode(byte[] data) {
        // The result is always a new array, so changing it leaves the input untouched. Null data
        // throws a NullPointerException.
        byte[] out = new byte[data.length];
        System.arraycopy(data, 0, out, 0, data.length);
        return out;
    }

    public static void handleError(Exception e) {
        Utils.logError(e);
    }
}
