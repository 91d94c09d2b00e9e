package unnamed;

// Checks of sound ranges: an entry's range is valid when it starts at 0 or later and is not empty.
public class AudioSystem {
    public static boolean validateRange(int offset, int size) {
        return offset >= 0 && size > 0;
    }
}
