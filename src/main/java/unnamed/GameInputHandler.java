package unnamed;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;

// Input processor of the main screen: maps window points to the world, feeds the page stack and ScreenController.
public class GameInputHandler extends InputAdapter {
    // the program's input controller
    public static ScreenController controller = new ScreenController();
    public GameScreen screen;
    public int offsetX;
    public int button;
    private final Vector2 point = new Vector2();

    public GameInputHandler(GameScreen screen, int offsetX, int button) {
        this.screen = screen;
        this.offsetX = offsetX;
        this.button = button;
    }

    private Vector2 toWorld(int x, int y) {
        point.set(x + offsetX, y);
        return screen.viewport.unproject(point);
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        if (button != this.button) {
            return false;
        }
        Vector2 p = toWorld(x, y);
        // the controller's screen root feeds the page stack
        controller.mousePressed((int) p.x, (int) p.y);
        return true;
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        if (button != this.button) {
            return false;
        }
        Vector2 p = toWorld(x, y);
        // the controller's screen root feeds the page stack
        controller.mouseReleased((int) p.x, (int) p.y);
        return true;
    }

    public boolean touchDragged(int x, int y, int pointer) {
        Vector2 p = toWorld(x, y);
        // the controller's screen root feeds the page stack
        controller.mouseMoved((int) p.x, (int) p.y);
        return true;
    }

    public boolean mouseMoved(int x, int y) {
        Vector2 p = toWorld(x, y);
        controller.mouseMoved((int) p.x, (int) p.y);
        return false;
    }

    public boolean keyDown(int keycode) {
        controller.keyPressed(keycode);
        return true;
    }

    public boolean keyUp(int keycode) {
        controller.keyReleased(keycode);
        return true;
    }

    public boolean keyTyped(char c) {
        controller.keyTyped(c);
        return true;
    }
}
