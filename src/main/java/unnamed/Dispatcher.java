// Sends key maps and page units to the server and shows notices on the page stack.
package unnamed;

public class Dispatcher {
    // message types: key map, one unit for a page target (as PageSet's 118)
    public static final byte KEYMAP_TYPE = -110;
    public static final byte UNIT_TYPE = 118;

    private static Dispatcher instance;

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    /**
     * Key map message: the count as one byte, then each key code written as a char.
     */
    public static void send(short[] keyMap) {
        DataBuffer m = DataBuffer.create(KEYMAP_TYPE);
        m.writeByte(keyMap.length);
        for (int i = 0; i < keyMap.length; i++) {
            m.writeChar(keyMap[i]);
        }
        m.send();
    }

    // sends one unit for the page's type
    public static void dispatch(BasePageCache target) {
        // Unit message: the page's type, then the constant 1.
        DataBuffer m = new DataBuffer(UNIT_TYPE);
        m.write(target.type);
        m.write(1);
        m.send();
    }

    public void showNotice(String text, int colour) {
        MainCanvas.getInstance().notice(text, colour);
    }
}
