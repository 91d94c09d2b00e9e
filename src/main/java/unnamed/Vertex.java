// A point of a Shape outline.
package unnamed;

public class Vertex {
    public int x, y;

    public Vertex() {
    }

    public Vertex(int x, int y) {
        link(x, y);
    }

    public void link(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
