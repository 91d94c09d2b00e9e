package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.util.Arrays;

public class ArrayLoader {
    private static int[] constants;

    private static void notifyListener(Listener listener) {
        synchronized (lock) {
            lock.notify();
        }
    }

    public static int resolveKind(String name) {
        final String t = name.toLowerCase();
        byte setting = Settings.current().lookup(constants[3]);
        int au;
        // clamp the instance count (minus one) to at most 3
        if (isGreaterThan(au = getInstance().count - constants[0], constants[8])) {
            au = constants[8];
        }
        int result = au;
        if (isZero(au)) {
            return constants[1];
        }
        if (intsEqual(au, constants[3]) && (!isNonZero(setting) || intsEqual(setting, constants[8]))) {
            if (isNonZero(t.contains("tree") ? 1 : 0) && intsEqual(setting, constants[8])) {
                return constants[1];
            }
            return constants[0];
        }
        if (intsEqual(au, constants[8]) && isZero(setting)) {
            return constants[3];
        }
        if (isNonZero(t.contains("char") ? 1 : 0)) {
            if (intsEqual(au, constants[0]) && (!isNonZero(setting) || intsEqual(setting, constants[3]))) {
                result = constants[1];
            } else if (intsEqual(au, constants[3]) && intsNotEqual(setting, constants[3])) {
                result = constants[0];
            } else if (intsEqual(au, constants[8]) && intsNotEqual(setting, constants[3])) {
                result = constants[3];
            }
        } else if (isNonZero(t.contains("tree") ? 1 : 0) && intsEqual(au, constants[0])
                && intsEqual(setting, constants[3])) {
            result = constants[1];
        }
        return result;
    }

    private static void initConstants() {
        constants = new int[27];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 80;
        constants[3] = 2;
        constants[4] = 30;
        constants[5] = 20;
        constants[6] = 10;
        constants[7] = 14;
        constants[8] = 3;
        constants[9] = 4;
        constants[10] = 11;
        constants[11] = 5;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 12;
        constants[17] = 13;
        constants[18] = -1;
        constants[19] = 235;
        constants[20] = 40;
        constants[21] = 50;
        constants[22] = 22;
        constants[23] = 65;
        constants[24] = 34;
        constants[25] = 15;
        constants[26] = -126;
    }

    private static long[] readLongs(DataStream stream) throws IOException {
        final int n = stream.input.readInt();
        if (n < 0) throw new IOException("Invalid array length: " + n);
        long[] buffer = new long[Math.min(n, 1024)];
        for (int i = constants[1]; isLessThan(i, n); i++) {
            if (i == buffer.length) buffer = Arrays.copyOf(buffer, (int) Math.min(n, 2L * buffer.length));
            buffer[i] = stream.input.readLong();
        }
        return buffer;
    }

    /**
     * @return whether the application runs on desktop while the desktop flag is not set
     */
    public static boolean isDesktopMode() {
        int mode;
        if (notSame(Gdx.app.getType(), Application.ApplicationType.Desktop)
                && isZero(desktopFlag() ? 1 : 0)) {
            mode = constants[0];
        } else {
            mode = constants[1];
        }
        return (mode & 1) != 0;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static ArrayLoader getInstance() {
        if (isNull(instance)) {
            instance = new ArrayLoader();
        }
        return instance;
    }
}
