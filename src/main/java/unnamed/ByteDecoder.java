package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class ByteDecoder {
    public byte value;
    public String text;
    public short count;

    public ByteDecoder(byte value, String text, int count) {
        this.value = value;
        this.text = text;
        // The narrowing cast wraps counts outside the short range instead of rejecting them.
        this.count = (short)count;
    }

    // opens the data file of that name (the fallback bytes, or nothing, when it does not exist)
    public static StreamReader open(String name, byte[] fallback) {
        FileHandle file = Gdx.files.internal(name);
        // A file that exists wins over the fallback, and a null fallback gives an empty reader.
        if (file.exists()) {
            return new StreamReader(file.readBytes());
        }
        return new StreamReader(fallback == null ? new byte[0] : fallback);
    }
}
