package unnamed;

// The running game: data opened by Loader and the start flag (statics), and the current input screen,
// the notice sink and the selected tile (getInstance()).
public class Game {
    private static Game instance = new Game();
    // the "b" and "c" data opened by Loader
    public static StreamReader session;
    public static StreamReader chat;
    public static volatile boolean started;

    public Listener currentScreen;
    public Notice notifier = new Notice();
    public Tile selected = GameState.get().focusedTile;

    // Notices go to the page stack
    public static class Notice {
        public void show(String text, int colour) {
            MainCanvas.getInstance().notice(text, colour);
        }

        public void showMessage(String text, int colour) {
            MainCanvas.getInstance().notice(text, colour);
        }
    }

    public static Game getInstance() {
        return instance;
    }

    // Screen size of the pages
    public static MainCanvas getDisplay() {
        return MainCanvas.getInstance();
    }

    // Starts the game-data singleton and its connection
    public static void init() {
        ArrayLoader.getInstance().start(true);
    }
}
