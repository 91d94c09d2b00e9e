// Key bindings: the key map (libGDX key codes per binding) and the key names shown for them.
package unnamed;

import com.badlogic.gdx.Input;

public class KeyMapper {
    // name shown for one binding
    public static class KeyName {
        public String keyName = "";
    }

    public short[] keyMap;
    public KeyName[] lookup;
    // text of each binding, rebuilt by refreshBindings
    public String[] bindings;
    public int editing = -1;

    public KeyMapper(short[] keyMap) {
        this.keyMap = keyMap;
        lookup = new KeyName[keyMap.length];
        for (int i = 0; i < keyMap.length; i++) {
            lookup[i] = new KeyName();
            lookup[i].keyName = keyMap[i] > 0 ? Input.Keys.toString(keyMap[i]) : "";
        }
        refreshBindings(this);
    }

    public static short[] getKeyMap(KeyMapper m) {
        return m.keyMap;
    }

    public static KeyName[] getKeyLookup(KeyMapper m) {
        return m.lookup;
    }

    public static void refreshBindings(KeyMapper m) {
        m.bindings = new String[m.keyMap.length];
        for (int i = 0; i < m.keyMap.length; i++) {
            m.bindings[i] = (i + 1) + ": " + m.lookup[i].keyName;
        }
    }

    // ends the editing of a binding
    public static void clear(KeyMapper m) {
        m.editing = -1;
    }
}
