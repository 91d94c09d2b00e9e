package unnamed;

// Pause work of the main screen (run on its own thread): releases every cached texture.
public class Worker implements Runnable {
    public GameScreen screen;

    public Worker(GameScreen screen) {
        this.screen = screen;
    }

    public void run() {
        try {
            // Runs from the end, so each removal takes the last element and no index shifts.
            for (int i = screen.textureCache.size() - 1; i >= 0; i--) {
                ((ManagedTexture) screen.textureCache.remove(i)).releaseTexture();
            }
        } catch (Exception e) {
            // One failure ends the loop, and textures not yet removed stay in the cache.
            Utils.logError(e);
        }
    }

    // Screen size for BasePageCache
    public static GameState gameState() {
        return GameState.get();
    }
}
