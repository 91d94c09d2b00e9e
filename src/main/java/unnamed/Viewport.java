package unnamed;

// Screen-size accessor of TimerView: the GameState.
public class Viewport {
    public static GameState getInstance() {
        return GameState.get();
    }
}
