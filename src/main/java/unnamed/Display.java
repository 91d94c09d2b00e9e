// Display state: the screen size, the settings reader, the page title and a redraw countdown.
package unnamed;

public class Display {
    // frames left before the display forces a full redraw
    public int timer;
    // title of the current page set
    public String title = "";

    private static Display instance;

    public static Display getInstance() {
        if (instance == null) {
            instance = new Display();
        }
        return instance;
    }

    public static Display getPages() {
        return getInstance();
    }

    public static ValueStore getSettings() {
        return ValueStore.getInstance();
    }

    public static GameState getSize() {
        return GameState.get();
    }
}
