// Drawing context name used by ObjectPool (and the Swing input owner); getValue/getKey give the screen size.
package unnamed;

public class Holder extends Canvas {
    // width of the drawn screen
    public static int getValue() {
        return screenWidth;
    }

    // height of the drawn screen
    public static int getKey() {
        return screenHeight;
    }
}
