// The program's string-keyed storage: libGDX Preferences "arr"; byte arrays are kept as comma text.
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Storage {
    private static Preferences prefs;

    /**
     * Fetched once on first call and cached; every read and write below shares this Preferences
     * object.
     */
    public static Preferences prefs() {
        if (prefs == null) {
            prefs = Gdx.app.getPreferences("arr");
        }
        return prefs;
    }

    // the stored array, or null when missing or unreadable
    public static byte[] load(String key) {
        String text = prefs().getString(key, "");
        if (text.length() == 0) {
            return null;
        }
        try {
            // Each comma-separated part is one signed byte: "1,-2,3" gives {1, -2, 3}, while a
            // part outside -128..127, such as "200", or a non-numeric part throws and makes load
            // return null.
            String[] parts = text.split(",");
            byte[] data = new byte[parts.length];
            for (int i = 0; i < parts.length; i++) {
                data[i] = Byte.parseByte(parts[i].trim());
            }
            return data;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void save(String key, byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Builds the comma form that load parses; an empty array is stored as "", which load
        // returns as null.
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(data[i]);
        }
        prefs().putString(key, sb.toString());
        // Every put flushes at once, so the value is written out before the call returns.
        prefs().flush();
    }

    public static String get(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public static void put(String key, String value) {
        prefs().putString(key, value);
        prefs().flush();
    }

    public static void putInt(String key, int value) {
        prefs().putInteger(key, value);
        prefs().flush();
    }
}
