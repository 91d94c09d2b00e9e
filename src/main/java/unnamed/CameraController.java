package unnamed;

// Applies a changed screen scale: the main screen lays out again on its next frame.
public class CameraController {
    public static void update() {
        GameState.dirty = true;
    }
}
