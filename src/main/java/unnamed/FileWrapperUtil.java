// Resolves file names for FileWrapper: local files first, absolute paths as the alternate.
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class FileWrapperUtil {
    public static FileHandle resolve(String name) {
        if (Gdx.files == null) {
            return new FileHandle(name);
        }
        return Gdx.files.local(name);
    }

    public static FileHandle resolveAlternate(String name) {
        if (Gdx.files == null) {
            return new FileHandle(new java.io.File(name).getAbsoluteFile());
        }
        return Gdx.files.absolute(new java.io.File(name).getAbsolutePath());
    }
}
