package unnamed;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Vector;

abstract public class BaseScreen
implements Screen {
    private InputMultiplexer inputMultiplexer;
    private boolean enabled = flags[1] != 0;
    private static int counter;
    // Constant table, filled by initConstants()
    private static int[] flags;
    public int baseFlag = flags[0];
    public static Vector pending;
    public static Vector listeners;
    public static boolean ready;
    private static long timestamp;
    public Viewport viewport;
    public OrthographicCamera camera;
    public Stage stage;
    public int size;
    public int frameCount;
    public ScreenRenderer renderer;

    public abstract void setUp();

    static {
        initConstants();
        listeners = new Vector();
        pending = new Vector();
        ready = flags[1] != 0;
    }

    public void show() {
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    public void hide() {
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

}
