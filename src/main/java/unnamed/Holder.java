// Drawing context used by ObjectPool (and the Swing input owner); getScreenWidth/getScreenHeight give the screen size.
package unnamed;

public class Holder extends Canvas {
    // width of the drawn screen
    public static int getScreenWidth() {
        // Static, so it can be called without a Holder; it reads the inherited screenWidth.
        return screenWidth;
    }

    // height of the drawn screen
    public static int getScreenHeight() {
        return screenHeight;
    }
}
