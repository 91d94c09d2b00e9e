// Screen switcher of the menus: the id of the screen shown, and the notice text for a wrong key.
package unnamed;

public class Screens {
    public static String defaultText = "Use a letter from A to Z.";
    // id of the screen shown (-1 = none)
    public static int current = -1;

    public static void reset() {
        current = -1;
    }

    public static void show(int id) {
        current = id;
    }
}
