package unnamed;

// Display mode chosen by GameScreen.handlePlatform from the screen size.
public class Engine {
    private static Engine instance = new Engine();
    public int mode;
    public int previous;

    public static Engine state() {
        return instance;
    }
}
