// Screen switcher of the menus: the id of the screen shown, and the notice text for a wrong key.
package unnamed;

import java.nio.ByteBuffer;

public class Screens {
    public static String defaultText = "Use a letter from A to Z.";
    // id of the screen shown (-1 = none)
    public static int current = -1;

    public static void reset() {
        current = -1;
    }

    // shows the server's content page with this id on the page stack, as message -83 opens it
    public static void show(int id) {
        // current is set before the page is pushed.
        current = id;
        ObjectPool stack = MainCanvas.getInstance().stack;
        // The payload is id as 4 big-endian bytes (ByteBuffer's default order), so 258 becomes 00
        // 00 01 02.
        stack.pushPage(new ContentPage(stack, new DataBuffer((byte) -83, ByteBuffer.allocate(4).putInt(id).array())));
    }
}
