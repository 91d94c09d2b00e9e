/*
 * Wraps a libGDX FileHandle for byte-level reading, writing and size queries. The static factories
 * resolve a name through FileWrapperUtil, and the instance methods then act on that handle. A
 * static one-element constants array, filled once when the class loads, supplies both the append
 * flag for writes and the fallback length.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;

public class FileWrapper {
    private static int[] constants;

    /**
     * Stays null after the no-argument constructor; length and readBytes check for that, while the
     * write methods assume it is set.
     */
    public FileHandle handle;

    static {
        initConstants();
    }

    public FileWrapper() {}

    // Replaces the file contents with the whole array; index and length are not used.
    public void write(byte[] bytes, int index, int length) {
        this.handle.writeBytes(bytes, constants[0] != 0);
    }

    public int length() {
        // Falls back to constants[0] when there is no handle or the file does not exist; the cast
        // truncates lengths beyond int range.
        return (isNotNull(this.handle) && isNonZero(this.handle.exists() ? 1 : 0))
                ? (int) this.handle.length()
                : constants[0];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        (constants = new int[1])[0] = "".length();
    }

    /**
     * The boolean argument is ignored, and any exception during resolution yields null, so callers
     * must null-check the result.
     */
    public static FileWrapper open(final String name, final boolean b) {
        try {
            final FileWrapper fileWrapper = new FileWrapper();
            fileWrapper.handle = FileWrapperUtil.resolve(name);
            return fileWrapper;
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Same as open, but resolves the name through FileWrapperUtil.resolveAlternate.
     */
    public static FileWrapper openAlt(final String name, final boolean b) {
        try {
            final FileWrapper fileWrapper = new FileWrapper();
            fileWrapper.handle = FileWrapperUtil.resolveAlternate(name);
            return fileWrapper;
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Reads the whole file regardless of index, and returns null when there is no handle or no
     * file.
     */
    public byte[] readBytes(final int index) {
        return (isNotNull(this.handle) && isNonZero(this.handle.exists() ? 1 : 0))
                ? this.handle.readBytes()
                : null;
    }

    // Replaces the file contents with the whole array; position, index and length are not used.
    public void writeAt(final int position, final byte[] bytes, final int index, final int length) {
        this.handle.writeBytes(bytes, constants[0] != 0);
    }
}
