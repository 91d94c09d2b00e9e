// One input event (pointer or key) handed from ScreenController to panels, widgets and event sinks.
package unnamed;

public class GameEvent {
    public static final int PRESS = 0, RELEASE = 1, MOVE = 2, DRAG = 3, KEY_DOWN = 4, KEY_UP = 5, TYPED = 6;

    public int type;
    public int x, y;
    public int keyCode;
    public char character;

    public GameEvent(int type, int x, int y, int keyCode, char character) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.keyCode = keyCode;
        this.character = character;
    }

    public boolean isPointer() {
        return type <= DRAG;
    }
}
