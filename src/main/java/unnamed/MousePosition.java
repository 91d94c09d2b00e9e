// Last known pointer position.
package unnamed;

public class MousePosition {
    public int x, y;

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
