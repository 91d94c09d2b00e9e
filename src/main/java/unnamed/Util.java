package unnamed;

// Logging, sleeping and point-in-rectangle helpers; logging and sleeping go to Utils.
public class Util {
    public static void logError(Exception e) {
        Utils.logError(e);
    }

    public static void log(String message) {
        System.err.println(message);
    }

    public static void sleep(int millis) {
        Utils.sleep(millis);
    }

    // True when (px, py) lies inside the rectangle x, y, w, h
    public static boolean contains(int x, int y, int w, int h, int px, int py) {
        return px >= x && py >= y && px < x + w && py < y + h;
    }
}
