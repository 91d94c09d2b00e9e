package unnamed;

// Screen-size accessor of BaseRecord: the GameState (width, height, overlay, grid).
public class Main {
    public static GameState instance() {
        return GameState.get();
    }
}
