// Translation of element names into display text (table filled by the game data; falls back to the name).
package unnamed;

import java.util.Hashtable;

public class Lang {
    public static Hashtable table = new Hashtable();

    public static String translate(Object name) {
        if (name == null) {
            return "";
        }
        Object t = table.get(name);
        return t != null ? (String) t : String.valueOf(name);
    }
}
