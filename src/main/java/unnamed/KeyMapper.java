// Key bindings: the key map (libGDX key codes per binding) and the key names shown for them.
package unnamed;

import com.badlogic.gdx.Input;

public class KeyMapper {
    // name shown for one binding
    public static class KeyName {
        public String keyName = "";
    }

    public short[] keyMap;
    public KeyName[] keyNames;
    // text of each binding, rebuilt by refreshBindings
    public String[] bindings;
    /**
     * -1 means no binding is being edited.
     */
    public int editing = -1;

    public KeyMapper(short[] keyMap) {
        this.keyMap = keyMap;
        keyNames = new KeyName[keyMap.length];
        for (int i = 0; i < keyMap.length; i++) {
            keyNames[i] = new KeyName();
            // Codes of 0 or below have no key and show an empty name.
            keyNames[i].keyName = keyMap[i] > 0 ? Input.Keys.toString(keyMap[i]) : "";
        }
        // bindings must be rebuilt whenever keyNames change; the constructor does this once.
        refreshBindings(this);
    }

    public static short[] getKeyMap(KeyMapper m) {
        return m.keyMap;
    }

    public static KeyName[] getKeyNames(KeyMapper m) {
        return m.keyNames;
    }

    public static void refreshBindings(KeyMapper m) {
        m.bindings = new String[m.keyMap.length];
        for (int i = 0; i < m.keyMap.length; i++) {
            // Numbered from 1: binding 0 set to the A key reads "1: A".
            m.bindings[i] = (i + 1) + ": " + m.keyNames[i].keyName;
        }
    }

    // ends the editing of a binding
    public static void stopEditing(KeyMapper m) {
        m.editing = -1;
    }
}
