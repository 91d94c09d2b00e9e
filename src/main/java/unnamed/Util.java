package unnamed;

// Utils (logError, sleep) plus a message log and a point-in-rectangle test.
public class Util extends Utils {
    public static void log(String message) {
        System.err.println(message);
    }

    // True when (px, py) lies inside the rectangle x, y, w, h
    public static boolean contains(int x, int y, int w, int h, int px, int py) {
        // Right and bottom edges are excluded: with x = 0 and w = 10, px 0..9 is inside.
        return px >= x && py >= y && px < x + w && py < y + h;
    }
}
