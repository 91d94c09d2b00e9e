package unnamed;

// The application listener: shows GameScreen and starts Loader on its own thread.
public class MainGame extends com.badlogic.gdx.Game {
    private static MainGame instance;
    // codec of the fetched resources (FileOps.useCodec)
    public static Codec codec;
    public GameScreen gameScreen;

    public MainGame() {
        instance = this;
    }

    public static MainGame getInstance() {
        return instance;
    }

    public static void useCodec(Codec c) {
        codec = c;
    }

    public void create() {
        gameScreen = new GameScreen();
        setScreen(gameScreen);
        Status.ready = true;
        new Thread(new Loader()).start();
    }

    public void dispose() {
        super.dispose();
        gameScreen.dispose();
    }
}
