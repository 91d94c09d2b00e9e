package unnamed;

// Renderer slot of the main screen (GameScreen.renderer); the frame itself is drawn by GameScreen.renderFrame.
public class ScreenRenderer {
}
